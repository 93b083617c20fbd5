package com.lanvalix.image.widget;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

/**
 * Fresco for tests: the pipeline the app starts keeps encoded images in native memory, through
 * Fresco's Android-only native library, which a test JVM cannot load; this starts it again on Java
 * heap memory, without native code.
 */
public final class FrescoOnJvm {

    private FrescoOnJvm() {
    }

    public static void install(Context context) {
        Fresco.shutDown();
        Fresco.initialize(context, ImagePipelineConfig.newBuilder(context)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setDownsampleEnabled(true)
                .experiment().setNativeCodeDisabled(true)
                .build());
    }
}
