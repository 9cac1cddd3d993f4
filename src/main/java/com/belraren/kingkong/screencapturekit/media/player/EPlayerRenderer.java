/*
 * Shows decoded video on a GLSurfaceView through an external OES texture. onSurfaceCreated builds
 * the shader program and texture, wraps them in a SurfaceTexture and Surface, and hands the
 * Surface to the attached PlayerWrapper. attach does the same when the Surface already exists, so
 * the player gets it whichever side comes first. Each new frame calls requestRender, and
 * onDrawFrame latches the frame with updateTexImage and draws one quad in a viewport that
 * setViewport derives from the view and video sizes. The player link and the Surface are guarded
 * by the renderer's monitor; the video size is volatile so values written by setVideoSize are seen
 * by the GL thread.
 */
package com.belraren.kingkong.screencapturekit.media.player;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the player's video on a GLSurfaceView: the decoder writes into a SurfaceTexture bound to
 * an external OES texture, and each frame is drawn as a full quad. scaleMode 0 fits the whole
 * video in the view (letterbox); any other value fills the view and crops. renderMode is applied
 * to the view as GLSurfaceView's render mode. cacheSize and decoderType are left to the platform
 * player, which buffers and picks its decoder. volume and autoPlay are not applied: PlayerConfig's
 * builder cannot set them (they stay 0 and false), and the player is meant to play once prepared.
 */
public class EPlayerRenderer implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {
    /**
     * Passes each quad corner through unchanged and maps its texture coordinate by uTexMatrix,
     * keeping only xy for the fragment stage.
     */
    private static final String VERTEX_SHADER =
            "attribute vec4 aPosition;\n" +
            "attribute vec4 aTexCoord;\n" +
            "uniform mat4 uTexMatrix;\n" +
            "varying vec2 vTexCoord;\n" +
            "void main() {\n" +
            "  gl_Position = aPosition;\n" +
            "  vTexCoord = (uTexMatrix * aTexCoord).xy;\n" +
            "}\n";
    /**
     * The extension directive must come first, and samplerExternalOES is needed because the
     * SurfaceTexture image can't be read as an ordinary 2D texture.
     */
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "varying vec2 vTexCoord;\n" +
            "uniform samplerExternalOES sTexture;\n" +
            "void main() {\n" +
            "  gl_FragColor = texture2D(sTexture, vTexCoord);\n" +
            "}\n";
    /**
     * A full-view quad in clip space, ordered for a triangle strip: bottom-left, bottom-right,
     * top-left, top-right.
     */
    private static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    /**
     * Texture corners in the same order as VERTICES, so each quad corner takes the matching image
     * corner before uTexMatrix is applied.
     */
    private static final float[] TEX_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    private final GLSurfaceView surfaceView;
    private final int renderMode;
    private final int scaleMode;

    /**
     * Refilled from the SurfaceTexture on every frame, because that transform can flip or crop the
     * image. The shader applies it instead of using TEX_COORDS directly.
     */
    private final float[] texMatrix = new float[16];
    /**
     * Direct buffers in native byte order, as glVertexAttribPointer reads them; they are built
     * once and reused every frame.
     */
    private final FloatBuffer vertexBuffer = floatBuffer(VERTICES);
    private final FloatBuffer texBuffer = floatBuffer(TEX_COORDS);

    private SurfaceTexture surfaceTexture;
    private Surface surface;
    private PlayerWrapper player;
    private int program;
    private int textureId;
    private int viewWidth;
    private int viewHeight;
    /**
     * Zero until the player reports a size. While either value is zero, setViewport uses the whole
     * view.
     */
    private volatile int videoWidth;
    private volatile int videoHeight;

    public EPlayerRenderer(GLSurfaceView surfaceView, int cacheSize, int decoderType, int renderMode, int scaleMode, float volume, boolean autoPlay) {
        this.surfaceView = surfaceView;
        this.renderMode = renderMode;
        this.scaleMode = scaleMode;
    }

    /**
     * The player gets the decoder surface now, or as soon as the GL thread has made it.
     */
    synchronized void attach(PlayerWrapper player) {
        // The player is stored even when there is no Surface yet, so onSurfaceCreated hands it the
        // Surface later and again whenever the GL surface is recreated.
        this.player = player;
        if (surface != null) {
            player.setSurface(surface);
        }
    }

    synchronized void detach(PlayerWrapper player) {
        // Only the player that is still attached can clear the link, so a replaced wrapper can't
        // detach the newer one.
        if (this.player == player) {
            this.player = null;
        }
    }

    void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        // Forces a redraw so that in WHEN_DIRTY mode a size change takes effect without waiting
        // for the next decoded frame.
        surfaceView.requestRender();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Only RENDERMODE_CONTINUOUSLY is kept as given. Any other value becomes
        // RENDERMODE_WHEN_DIRTY, where drawing happens only on requestRender from onFrameAvailable
        // or setVideoSize.
        surfaceView.setRenderMode(renderMode == GLSurfaceView.RENDERMODE_CONTINUOUSLY
                ? GLSurfaceView.RENDERMODE_CONTINUOUSLY : GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        // Runs on every surface creation, because a new context has none of the program or texture
        // objects of the one before.
        program = createProgram();
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        // External textures allow only nearest or linear filtering and clamp-to-edge wrapping, so
        // these are the only choices.
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        // Under the lock so attach never reads a half-replaced Surface. The old Surface and
        // SurfaceTexture are released first because they were tied to the previous texture.
        synchronized (this) {
            if (surface != null) {
                surface.release();
            }
            if (surfaceTexture != null) {
                surfaceTexture.release();
            }
            surfaceTexture = new SurfaceTexture(textureId);
            surfaceTexture.setOnFrameAvailableListener(this);
            surface = new Surface(surfaceTexture);
            // A player attached after this point receives the new Surface in attach instead.
            if (player != null) {
                player.setSurface(surface);
            }
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // Kept only for setViewport on this same thread.
        viewWidth = width;
        viewHeight = height;
        PlayerWrapper current;
        // The player reference is copied under the lock, and the listener is called after the lock
        // is released, so the callback never runs while the renderer's monitor is held.
        synchronized (this) {
            current = player;
        }
        if (current != null) {
            current.onSurfaceSizeChanged(width, height);
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // Null until onSurfaceCreated has run; until then each frame is just the cleared black
        // screen.
        SurfaceTexture texture = surfaceTexture;
        if (texture == null) {
            return;
        }
        // Latches the newest decoded frame into textureId on the GL thread. It runs before
        // getTransformMatrix because the matrix belongs to the latched frame.
        texture.updateTexImage();
        texture.getTransformMatrix(texMatrix);

        // Recomputed every frame because the video size can change at any time.
        setViewport();
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0);
        // Unit 0 is the unit the sTexture uniform is pointed at below.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sTexture"), 0);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, texBuffer);
        // Four strip vertices make the two triangles that cover the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Only asks for a redraw; the texture itself is updated later in onDrawFrame on the GL
        // thread.
        surfaceView.requestRender();
    }

    private void setViewport() {
        int width = viewWidth;
        int height = viewHeight;
        // If any size is unknown, the frame is stretched over the whole view.
        if (videoWidth <= 0 || videoHeight <= 0 || width <= 0 || height <= 0) {
            GLES20.glViewport(0, 0, width, height);
            return;
        }
        float viewRatio = (float) width / height;
        float videoRatio = (float) videoWidth / videoHeight;
        boolean fit = scaleMode == 0;
        int w = width;
        int h = height;
        // Example with a 1000x1000 view and 2000x1000 video (ratio 2). With scaleMode 0 the test
        // is true==true, so h = 1000/2 = 500. With any other scaleMode it is true!=false, so w =
        // 1000*2 = 2000.
        if ((videoRatio > viewRatio) == fit) {
            h = Math.round(width / videoRatio);
        } else {
            w = Math.round(height * videoRatio);
        }
        // Centres the area. In the fit example the viewport is (0, 250, 1000, 500). In the fill
        // example it is (-500, 0, 2000, 1000), which crops 500 pixels off each side.
        GLES20.glViewport((width - w) / 2, (height - h) / 2, w, h);
    }

    /**
     * Needs the GL context current, which is why it is called from onSurfaceCreated.
     */
    private static int createProgram() {
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER);
        int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static FloatBuffer floatBuffer(float[] values) {
        // Four bytes per float. Position is reset to 0 after put, so GL reads from the first
        // value.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
