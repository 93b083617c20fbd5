package app.media.chunk;

import com.google.android.exoplayer2.q1_2;
import com.google.android.exoplayer2.upstream.j_2;
import com.google.android.exoplayer2.upstream.m_2;
import com.google.android.exoplayer2.util.a_2;

/**
 * A base class for {@link Chunk} implementations that carry a sample count.
 */
public abstract class SizedChunk extends Chunk {

  /**
   * The number of samples contained in the chunk.
   */
  public final long sampleCount;

  /**
   * See {@link Chunk#Chunk(j_2, m_2, int, q1_2, int, Object, long,
   * long)}.
   *
   * @param sampleCount The number of samples contained in the chunk.
   */
  public SizedChunk(j_2 dataSource, m_2 dataSpec,
                    q1_2 trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs,
                    long endTimeUs, long sampleCount) {
    // Track type is fixed at 1 for every sized chunk, so subclasses cannot pass their own.
    super(dataSource, dataSpec, 1, trackFormat, trackSelectionReason, trackSelectionData,
        startTimeUs, endTimeUs);
    // Runs after super(), so trackFormat is already stored by then. The return value of the call
    // is dropped.
    a_2.e(trackFormat); //判断format信息不为空
    this.sampleCount = sampleCount;
  }
}
