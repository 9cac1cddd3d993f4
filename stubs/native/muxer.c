/*
 * Plain stand-in for the kit's native library "muxer" (libmuxer.so), which cannot be had here.
 * It connects nowhere and muxes nothing: it keeps the muxer's state (parameters set, started,
 * stopped), accepts audio and frame data by counting packets and bytes, and reports through the
 * Java callbacks of com.belraren.kingkong.jni.NativeMuxer the way Broadcaster waits for them:
 * on start, from its own thread, onMuxStart(url) and then onMuxSuccess; every netReportInterval
 * seconds onMuxUploadSpeed with the KB/s of data it accepted; on stop onMuxFinished(url, 0).
 * It also carries the natives of screencapturekit.media.glutils.GLHelper (real copies; no GL here).
 * Built by build/prepare.sh with the machine's gcc into target/native/libmuxer.so.
 */
#include <jni.h>
#include <pthread.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include <errno.h>

#define JNI_SUCCESS 1
#define JNI_FAILURE 0

typedef struct {
    JavaVM *vm;
    jclass cls;          /* NativeMuxer, global ref (the worker thread cannot FindClass it) */
    jobject weakRef;     /* the WeakReference<NativeMuxer> given to init, global ref */
    jmethodID onMuxStart, onMuxSuccess, onMuxFinished, onMuxUploadSpeed;
    pthread_mutex_t lock;
    pthread_cond_t cond;
    char *url;
    int netReportInterval;
    int paramsSet;
    int started;         /* between start and stop */
    int released;
    int refs;            /* the Java object and a running worker thread */
    int drop;
    long long audioPkts, audioBytes, framePkts, frameBytes, intervalBytes;
} Muxer;

static jfieldID instanceField(JNIEnv *env, jobject thiz) {
    jclass c = (*env)->GetObjectClass(env, thiz);
    return (*env)->GetFieldID(env, c, "mInstance", "J");
}

static Muxer *getMuxer(JNIEnv *env, jobject thiz) {
    return (Muxer *) (intptr_t) (*env)->GetLongField(env, thiz, instanceField(env, thiz));
}

static void unref(JNIEnv *env, Muxer *m) {
    pthread_mutex_lock(&m->lock);
    int left = --m->refs;
    pthread_mutex_unlock(&m->lock);
    if (left > 0) return;
    (*env)->DeleteGlobalRef(env, m->weakRef);
    (*env)->DeleteGlobalRef(env, m->cls);
    pthread_mutex_destroy(&m->lock);
    pthread_cond_destroy(&m->cond);
    free(m->url);
    free(m);
}

/* A Java exception thrown by a callback is printed and cleared, as a native caller must. */
static void checkException(JNIEnv *env) {
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
    }
}

static void *worker(void *arg) {
    Muxer *m = arg;
    JNIEnv *env;
    JavaVMAttachArgs aa = {JNI_VERSION_1_6, "muxer", NULL};
    if ((*m->vm)->AttachCurrentThreadAsDaemon(m->vm, (void **) &env, &aa) != JNI_OK) return NULL;

    pthread_mutex_lock(&m->lock);
    jstring url = (*env)->NewStringUTF(env, m->url ? m->url : "");
    int go = m->started && !m->released;
    pthread_mutex_unlock(&m->lock);

    if (go) {
        (*env)->CallStaticVoidMethod(env, m->cls, m->onMuxStart, m->weakRef, url);
        checkException(env);
    }
    pthread_mutex_lock(&m->lock);
    go = m->started && !m->released;
    pthread_mutex_unlock(&m->lock);
    if (go) {
        (*env)->CallStaticVoidMethod(env, m->cls, m->onMuxSuccess, m->weakRef);
        checkException(env);
    }

    pthread_mutex_lock(&m->lock);
    while (m->started && !m->released) {
        int interval = m->netReportInterval > 0 ? m->netReportInterval : 8;
        struct timespec until;
        clock_gettime(CLOCK_REALTIME, &until);
        until.tv_sec += interval;
        int rc = 0;
        while (m->started && !m->released && rc != ETIMEDOUT)
            rc = pthread_cond_timedwait(&m->cond, &m->lock, &until);
        if (!m->started || m->released) break;
        int speedKb = (int) (m->intervalBytes / 1024 / interval);
        m->intervalBytes = 0;
        pthread_mutex_unlock(&m->lock);
        (*env)->CallStaticVoidMethod(env, m->cls, m->onMuxUploadSpeed, m->weakRef, speedKb);
        checkException(env);
        pthread_mutex_lock(&m->lock);
    }
    go = !m->released;
    pthread_mutex_unlock(&m->lock);

    if (go) {
        (*env)->CallStaticVoidMethod(env, m->cls, m->onMuxFinished, m->weakRef, url, 0);
        checkException(env);
    }
    (*env)->DeleteLocalRef(env, url);
    unref(env, m);
    (*m->vm)->DetachCurrentThread(m->vm);
    return NULL;
}

JNIEXPORT void JNICALL
Java_com_belraren_kingkong_jni_NativeMuxer_init(JNIEnv *env, jobject thiz, jobject weakObject) {
    Muxer *m = calloc(1, sizeof(Muxer));
    if (m == NULL) return;
    (*env)->GetJavaVM(env, &m->vm);
    jclass c = (*env)->GetObjectClass(env, thiz);
    m->cls = (*env)->NewGlobalRef(env, c);
    m->weakRef = (*env)->NewGlobalRef(env, weakObject);
    m->onMuxStart = (*env)->GetStaticMethodID(env, c, "onMuxStart", "(Ljava/lang/Object;Ljava/lang/String;)V");
    m->onMuxSuccess = (*env)->GetStaticMethodID(env, c, "onMuxSuccess", "(Ljava/lang/Object;)V");
    m->onMuxFinished = (*env)->GetStaticMethodID(env, c, "onMuxFinished", "(Ljava/lang/Object;Ljava/lang/String;I)V");
    m->onMuxUploadSpeed = (*env)->GetStaticMethodID(env, c, "onMuxUploadSpeed", "(Ljava/lang/Object;I)V");
    pthread_mutex_init(&m->lock, NULL);
    pthread_cond_init(&m->cond, NULL);
    m->netReportInterval = 8;
    m->refs = 1;
    (*env)->SetLongField(env, thiz, instanceField(env, thiz), (jlong) (intptr_t) m);
}

JNIEXPORT jint JNICALL
Java_com_belraren_kingkong_jni_NativeMuxer_setParameters(JNIEnv *env, jobject thiz, jobject param) {
    Muxer *m = getMuxer(env, thiz);
    if (m == NULL || param == NULL) return JNI_FAILURE;
    jclass pc = (*env)->GetObjectClass(env, param);
    jstring url = (*env)->GetObjectField(env, param, (*env)->GetFieldID(env, pc, "url", "Ljava/lang/String;"));
    jint interval = (*env)->GetIntField(env, param, (*env)->GetFieldID(env, pc, "netReportInterval", "I"));
    if (url == NULL) return JNI_FAILURE;
    const char *s = (*env)->GetStringUTFChars(env, url, NULL);
    pthread_mutex_lock(&m->lock);
    free(m->url);
    m->url = strdup(s);
    m->netReportInterval = interval;
    m->paramsSet = 1;
    pthread_mutex_unlock(&m->lock);
    (*env)->ReleaseStringUTFChars(env, url, s);
    return JNI_SUCCESS;
}

JNIEXPORT jint JNICALL
Java_com_belraren_kingkong_jni_NativeMuxer_start(JNIEnv *env, jobject thiz) {
    Muxer *m = getMuxer(env, thiz);
    if (m == NULL) return JNI_FAILURE;
    pthread_mutex_lock(&m->lock);
    if (!m->paramsSet || m->started || m->released) {
        pthread_mutex_unlock(&m->lock);
        return JNI_FAILURE;
    }
    m->started = 1;
    m->refs++;
    pthread_t t;
    pthread_attr_t attr;
    pthread_attr_init(&attr);
    pthread_attr_setdetachstate(&attr, PTHREAD_CREATE_DETACHED);
    int rc = pthread_create(&t, &attr, worker, m);
    pthread_attr_destroy(&attr);
    if (rc != 0) {
        m->started = 0;
        m->refs--;
    }
    pthread_mutex_unlock(&m->lock);
    return rc == 0 ? JNI_SUCCESS : JNI_FAILURE;
}

JNIEXPORT jint JNICALL
Java_com_belraren_kingkong_jni_NativeMuxer_stop(JNIEnv *env, jobject thiz) {
    Muxer *m = getMuxer(env, thiz);
    if (m == NULL) return JNI_FAILURE;
    pthread_mutex_lock(&m->lock);
    int was = m->started;
    m->started = 0;
    pthread_cond_broadcast(&m->cond);
    pthread_mutex_unlock(&m->lock);
    return was ? JNI_SUCCESS : JNI_FAILURE;
}

JNIEXPORT jint JNICALL
Java_com_belraren_kingkong_jni_NativeMuxer_release(JNIEnv *env, jobject thiz) {
    Muxer *m = getMuxer(env, thiz);
    if (m == NULL) return JNI_FAILURE;
    (*env)->SetLongField(env, thiz, instanceField(env, thiz), 0);
    pthread_mutex_lock(&m->lock);
    m->started = 0;
    m->released = 1;
    pthread_cond_broadcast(&m->cond);
    pthread_mutex_unlock(&m->lock);
    unref(env, m);
    return JNI_SUCCESS;
}

static jint acceptData(JNIEnv *env, jobject thiz, jint size, jbyteArray bs, int audio) {
    Muxer *m = getMuxer(env, thiz);
    if (m == NULL || bs == NULL || size < 0 || size > (*env)->GetArrayLength(env, bs)) return JNI_FAILURE;
    pthread_mutex_lock(&m->lock);
    int ok = m->started;
    if (ok) {
        if (audio) { m->audioPkts++; m->audioBytes += size; }
        else { m->framePkts++; m->frameBytes += size; }
        m->intervalBytes += size;
    }
    pthread_mutex_unlock(&m->lock);
    return ok ? JNI_SUCCESS : JNI_FAILURE;
}

JNIEXPORT jint JNICALL
Java_com_belraren_kingkong_jni_NativeMuxer_sendAudioData(JNIEnv *env, jobject thiz, jint trackindex, jint size,
                                                         jbyteArray bs, jlong timeMs, jlong pts, jint dts) {
    return acceptData(env, thiz, size, bs, 1);
}

JNIEXPORT jint JNICALL
Java_com_belraren_kingkong_jni_NativeMuxer_sendFrameData(JNIEnv *env, jobject thiz, jint trackindex, jint size,
                                                         jbyteArray bs, jlong timeMs, jlong pts) {
    return acceptData(env, thiz, size, bs, 0);
}

JNIEXPORT void JNICALL
Java_com_belraren_kingkong_jni_NativeMuxer_dropPkts(JNIEnv *env, jobject thiz, jint drop) {
    Muxer *m = getMuxer(env, thiz);
    if (m == NULL) return;
    pthread_mutex_lock(&m->lock);
    m->drop = drop;
    pthread_mutex_unlock(&m->lock);
}

/* Nothing is queued for sending: every packet is taken at once, so the buffer holds 0 ms. */
JNIEXPORT jint JNICALL
Java_com_belraren_kingkong_jni_NativeMuxer_getPktBufferMs(JNIEnv *env, jobject thiz) {
    return 0;
}

/* GLHelper (a Kotlin object, so these are instance methods). */

/* Copies `row` rows of `stride` bytes from src, whose rows are stride + stridePadding apart,
 * into dest packed; stops at the end of either buffer. */
JNIEXPORT void JNICALL
Java_com_belraren_kingkong_screencapturekit_media_glutils_GLHelper_copyToByteArray(
        JNIEnv *env, jobject thiz, jobject src, jbyteArray dest, jint row, jint stride, jint stridePadding) {
    if (src == NULL || dest == NULL || row <= 0 || stride <= 0) return;
    jlong destLen = (*env)->GetArrayLength(env, dest);
    jlong pitch = (jlong) stride + (stridePadding > 0 ? stridePadding : 0);
    const jbyte *in = (*env)->GetDirectBufferAddress(env, src);
    jlong srcLen;
    jbyteArray heap = NULL;
    jbyte *heapElems = NULL;
    if (in != NULL) {
        srcLen = (*env)->GetDirectBufferCapacity(env, src);
    } else {
        /* a heap buffer: read its backing array */
        jclass bb = (*env)->GetObjectClass(env, src);
        jmethodID hasArray = (*env)->GetMethodID(env, bb, "hasArray", "()Z");
        if (!(*env)->CallBooleanMethod(env, src, hasArray)) return;
        heap = (*env)->CallObjectMethod(env, src, (*env)->GetMethodID(env, bb, "array", "()Ljava/lang/Object;"));
        if ((*env)->ExceptionCheck(env) || heap == NULL) return;
        jint off = (*env)->CallIntMethod(env, src, (*env)->GetMethodID(env, bb, "arrayOffset", "()I"));
        heapElems = (*env)->GetByteArrayElements(env, heap, NULL);
        in = heapElems + off;
        srcLen = (*env)->GetArrayLength(env, heap) - off;
    }
    jbyte *out = (*env)->GetPrimitiveArrayCritical(env, dest, NULL);
    if (out != NULL) {
        for (jint r = 0; r < row; r++) {
            jlong from = r * pitch, to = (jlong) r * stride;
            jlong n = stride;
            if (from + n > srcLen) n = srcLen - from;
            if (to + n > destLen) n = destLen - to;
            if (n <= 0) break;
            memcpy(out + to, in + from, (size_t) n);
        }
        (*env)->ReleasePrimitiveArrayCritical(env, dest, out, 0);
    }
    if (heapElems != NULL) (*env)->ReleaseByteArrayElements(env, heap, heapElems, JNI_ABORT);
}

/* Copies the first `length` bytes of src into dest (no more than either array holds). */
JNIEXPORT void JNICALL
Java_com_belraren_kingkong_screencapturekit_media_glutils_GLHelper_memcpy(
        JNIEnv *env, jobject thiz, jbyteArray src, jbyteArray dest, jint length) {
    if (src == NULL || dest == NULL || length <= 0) return;
    jint n = length;
    if ((*env)->GetArrayLength(env, src) < n) n = (*env)->GetArrayLength(env, src);
    if ((*env)->GetArrayLength(env, dest) < n) n = (*env)->GetArrayLength(env, dest);
    jbyte *in = (*env)->GetPrimitiveArrayCritical(env, src, NULL);
    jbyte *out = (*env)->GetPrimitiveArrayCritical(env, dest, NULL);
    if (in != NULL && out != NULL) memmove(out, in, (size_t) n);
    if (out != NULL) (*env)->ReleasePrimitiveArrayCritical(env, dest, out, 0);
    if (in != NULL) (*env)->ReleasePrimitiveArrayCritical(env, src, in, JNI_ABORT);
}

/* The kit's EGL contexts ask for client version 2. */
JNIEXPORT jstring JNICALL
Java_com_belraren_kingkong_screencapturekit_media_glutils_GLHelper_glVersion(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "OpenGL ES 2.0");
}

/* There is no GL context here, so there are no pixels to read. */
JNIEXPORT void JNICALL
Java_com_belraren_kingkong_screencapturekit_media_glutils_GLHelper_glReadPixels(
        JNIEnv *env, jobject thiz, jint x, jint y, jint width, jint height, jint format, jint type) {
}
