/*
 * Plain stand-in for the kit's native library "native-oboe" (libnative-oboe.so), which cannot be
 * had here. There is no audio device: the engine keeps its configuration and the stream state
 * (reported with Oboe's StreamState numbers), reports onEngineStart/onEngineStop to
 * com.belraren.kingkong.jni.AudioEngine, and while recording delivers silence through onAudioReady,
 * one 10 ms chunk every 10 ms from its own thread, so OboePicker's blocking reads proceed.
 * Built by build/prepare.sh with the machine's gcc into target/native/libnative-oboe.so.
 */
#include <jni.h>
#include <pthread.h>
#include <stdint.h>
#include <stdlib.h>
#include <time.h>

/* oboe::StreamState */
enum { STATE_UNINITIALIZED = 0, STATE_OPEN = 2, STATE_STARTED = 4, STATE_STOPPED = 10, STATE_CLOSED = 12 };
/* oboe::AudioApi */
enum { API_UNSPECIFIED = 0, API_OPENSLES = 1, API_AAUDIO = 2 };

typedef struct {
    JavaVM *vm;
    jclass cls;          /* AudioEngine, global ref (the audio thread cannot FindClass it) */
    jobject weakRef;     /* the WeakReference<AudioEngine> given to createEngine, global ref */
    jmethodID onAudioReady, onEngineStart, onEngineStop;
    pthread_mutex_t lock;
    pthread_t thread;
    int running;
    int state;
    int sampleRate;
    int channels;
    int deviceId;
    int api;
} Engine;

static jfieldID instanceField(JNIEnv *env, jobject thiz) {
    return (*env)->GetFieldID(env, (*env)->GetObjectClass(env, thiz), "mInstance", "J");
}

static Engine *getEngine(JNIEnv *env, jobject thiz) {
    return (Engine *) (intptr_t) (*env)->GetLongField(env, thiz, instanceField(env, thiz));
}

static int burstFrames(Engine *e) {
    return e->sampleRate / 100;
}

static void *recordLoop(void *arg) {
    Engine *e = arg;
    JNIEnv *env;
    JavaVMAttachArgs aa = {JNI_VERSION_1_6, "oboe", NULL};
    if ((*e->vm)->AttachCurrentThreadAsDaemon(e->vm, (void **) &env, &aa) != JNI_OK) return NULL;
    jsize n = burstFrames(e) * e->channels;
    struct timespec next;
    clock_gettime(CLOCK_MONOTONIC, &next);
    for (;;) {
        next.tv_nsec += 10000000L;
        if (next.tv_nsec >= 1000000000L) { next.tv_sec++; next.tv_nsec -= 1000000000L; }
        clock_nanosleep(CLOCK_MONOTONIC, TIMER_ABSTIME, &next, NULL);
        pthread_mutex_lock(&e->lock);
        int run = e->running;
        pthread_mutex_unlock(&e->lock);
        if (!run) break;
        jshortArray silence = (*env)->NewShortArray(env, n);   /* zero-filled */
        if (silence == NULL) { (*env)->ExceptionClear(env); continue; }
        (*env)->CallStaticVoidMethod(env, e->cls, e->onAudioReady, e->weakRef, silence);
        if ((*env)->ExceptionCheck(env)) {
            (*env)->ExceptionDescribe(env);
            (*env)->ExceptionClear(env);
        }
        (*env)->DeleteLocalRef(env, silence);
    }
    (*e->vm)->DetachCurrentThread(e->vm);
    return NULL;
}

/* Stops the audio thread (waiting for it unless called from it). Returns whether it ran. */
static int stopThread(Engine *e) {
    pthread_mutex_lock(&e->lock);
    int was = e->running;
    e->running = 0;
    pthread_mutex_unlock(&e->lock);
    if (was && !pthread_equal(pthread_self(), e->thread)) pthread_join(e->thread, NULL);
    else if (was) pthread_detach(e->thread);
    return was;
}

static void callStatic(JNIEnv *env, Engine *e, jmethodID method) {
    (*env)->CallStaticVoidMethod(env, e->cls, method, e->weakRef);
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
    }
}

JNIEXPORT jboolean JNICALL
Java_com_belraren_kingkong_jni_AudioEngine_createEngine(JNIEnv *env, jobject thiz, jobject weakRef) {
    Engine *e = calloc(1, sizeof(Engine));
    if (e == NULL) return JNI_FALSE;
    (*env)->GetJavaVM(env, &e->vm);
    jclass c = (*env)->GetObjectClass(env, thiz);
    e->cls = (*env)->NewGlobalRef(env, c);
    e->weakRef = (*env)->NewGlobalRef(env, weakRef);
    e->onAudioReady = (*env)->GetStaticMethodID(env, c, "onAudioReady", "(Ljava/lang/Object;[S)V");
    e->onEngineStart = (*env)->GetStaticMethodID(env, c, "onEngineStart", "(Ljava/lang/Object;)V");
    e->onEngineStop = (*env)->GetStaticMethodID(env, c, "onEngineStop", "(Ljava/lang/Object;)V");
    pthread_mutex_init(&e->lock, NULL);
    e->state = STATE_UNINITIALIZED;
    e->sampleRate = 48000;
    e->channels = 1;
    e->api = API_UNSPECIFIED;
    (*env)->SetLongField(env, thiz, instanceField(env, thiz), (jlong) (intptr_t) e);
    return JNI_TRUE;
}

JNIEXPORT void JNICALL
Java_com_belraren_kingkong_jni_AudioEngine_setAudioConfig(JNIEnv *env, jobject thiz, jint sampleRate, jint channels) {
    Engine *e = getEngine(env, thiz);
    if (e == NULL) return;
    pthread_mutex_lock(&e->lock);
    if (sampleRate > 0) e->sampleRate = sampleRate;
    if (channels > 0) e->channels = channels;
    pthread_mutex_unlock(&e->lock);
}

JNIEXPORT void JNICALL
Java_com_belraren_kingkong_jni_AudioEngine_setRecordingDeviceId(JNIEnv *env, jobject thiz, jint deviceId) {
    Engine *e = getEngine(env, thiz);
    if (e != NULL) e->deviceId = deviceId;
}

JNIEXPORT jboolean JNICALL
Java_com_belraren_kingkong_jni_AudioEngine_startRecording(JNIEnv *env, jobject thiz) {
    Engine *e = getEngine(env, thiz);
    if (e == NULL) return JNI_FALSE;
    pthread_mutex_lock(&e->lock);
    if (e->running) {
        pthread_mutex_unlock(&e->lock);
        return JNI_TRUE;
    }
    e->state = STATE_OPEN;
    e->running = 1;
    int rc = pthread_create(&e->thread, NULL, recordLoop, e);
    if (rc != 0) {
        e->running = 0;
        e->state = STATE_CLOSED;
    } else {
        e->state = STATE_STARTED;
    }
    pthread_mutex_unlock(&e->lock);
    if (rc != 0) return JNI_FALSE;
    callStatic(env, e, e->onEngineStart);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL
Java_com_belraren_kingkong_jni_AudioEngine_stopRecording(JNIEnv *env, jobject thiz) {
    Engine *e = getEngine(env, thiz);
    if (e == NULL) return JNI_FALSE;
    if (stopThread(e)) {
        pthread_mutex_lock(&e->lock);
        e->state = STATE_STOPPED;
        pthread_mutex_unlock(&e->lock);
        callStatic(env, e, e->onEngineStop);
    }
    return JNI_TRUE;
}

JNIEXPORT jint JNICALL
Java_com_belraren_kingkong_jni_AudioEngine_getState(JNIEnv *env, jobject thiz) {
    Engine *e = getEngine(env, thiz);
    if (e == NULL) return STATE_CLOSED;
    pthread_mutex_lock(&e->lock);
    int s = e->state;
    pthread_mutex_unlock(&e->lock);
    return s;
}

/* One 10 ms burst of 16-bit samples, in bytes. */
JNIEXPORT jint JNICALL
Java_com_belraren_kingkong_jni_AudioEngine_getBufferSize(JNIEnv *env, jobject thiz) {
    Engine *e = getEngine(env, thiz);
    if (e == NULL) return 0;
    return burstFrames(e) * e->channels * 2;
}

JNIEXPORT jboolean JNICALL
Java_com_belraren_kingkong_jni_AudioEngine_delete(JNIEnv *env, jobject thiz) {
    Engine *e = getEngine(env, thiz);
    if (e == NULL) return JNI_FALSE;
    stopThread(e);
    (*env)->SetLongField(env, thiz, instanceField(env, thiz), 0);
    (*env)->DeleteGlobalRef(env, e->weakRef);
    (*env)->DeleteGlobalRef(env, e->cls);
    pthread_mutex_destroy(&e->lock);
    free(e);
    return JNI_TRUE;
}

/* No AAudio on this machine. */
JNIEXPORT jboolean JNICALL
Java_com_belraren_kingkong_jni_AudioEngine_isAAudioSupported(JNIEnv *env, jobject thiz) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL
Java_com_belraren_kingkong_jni_AudioEngine_setAPI(JNIEnv *env, jobject thiz, jint apiType) {
    Engine *e = getEngine(env, thiz);
    if (e == NULL || (apiType != API_UNSPECIFIED && apiType != API_OPENSLES)) return JNI_FALSE;
    e->api = apiType;
    return JNI_TRUE;
}
