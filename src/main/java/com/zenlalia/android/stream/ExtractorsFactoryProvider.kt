/*
 * Supplies a new DefaultExtractorsFactory on every invoke, as a no-argument function.
 */
package com.zenlalia.android.stream

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory


internal object ExtractorsFactoryProvider : Function0<DefaultExtractorsFactory> {
    override fun invoke(): DefaultExtractorsFactory = DefaultExtractorsFactory()
}
