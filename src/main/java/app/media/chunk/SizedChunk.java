package app.media.chunk;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Assertions;

/**
 * A base class for {@link Chunk} implementations that carry a sample count.
 */
public abstract class SizedChunk extends Chunk {

  /**
   * The number of samples contained in the chunk.
   */
  public final long sampleCount;

  /**
   * See {@link Chunk#Chunk(DataSource, DataSpec, int, Format, int, Object, long,
   * long)}.
   *
   * @param sampleCount The number of samples contained in the chunk.
   */
  public SizedChunk(DataSource dataSource, DataSpec dataSpec,
                    Format trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs,
                    long endTimeUs, long sampleCount) {
    // Track type is fixed at 1 for every sized chunk, so subclasses cannot pass their own.
    super(dataSource, dataSpec, 1, trackFormat, trackSelectionReason, trackSelectionData,
        startTimeUs, endTimeUs);
    // Runs after super(), so trackFormat is already stored by then. The return value of the call
    // is dropped.
    Assertions.checkNotNull(trackFormat); //判断format信息不为空
    this.sampleCount = sampleCount;
  }
}
