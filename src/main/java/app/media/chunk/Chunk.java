package app.media.chunk;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.upstream.Loader;
import com.google.android.exoplayer2.upstream.StatsDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Assertions;

/**
 * A base class for a chunk of media.
 * 所有媒体数据均作为媒体块提供给播放器。这些块可能包含音频、视频、文本或元数据。
 * Chunks可能是初始化区块或包含媒体样本。
 * 每个块都具有相关的格式，以及开始和结束时间。
 */
public abstract class Chunk implements Loader.Loadable {

    /**
     * 块的数据源定义
     */
    protected final StatsDataSource dataSource;
    /**
     * Describes what to load for this chunk; the constructor stores the result of passing it
     * through Assertions.checkNotNull, not the argument itself.
     */
    public final DataSpec dataSpec;

    /**
     * 块的类型
     */
    public final int trackType;

    /**
     * 块的格式定义。可以是 null
     */
    public final Format trackFormat;

    /**
     * 选择trackFormat的原因
     */
    public final int trackSelectionReason;

    /**
     * 轨道选择程序用于确定轨道的可选数据。
     */
    public final Object trackSelectionData;

    /**
     * 块的开始时间。
     */
    public final long startTimeUs;

    /**
     * 块的结束时间。
     */
    public final long endTimeUs;

    /**
     * 创建一个 chunk.
     *
     * @param dataSource           块的数据源
     * @param dataSpec             块的数据定义
     * @param trackType            块的类型
     * @param trackFormat          块的格式定义。可以是 null
     * @param trackSelectionReason 选择trackFormat的原因
     * @param trackSelectionData   轨道选择程序用于确定轨道的可选数据。可以是 null
     * @param startTimeUs          开始时间
     * @param endTimeUs            结束时间
     */
    public Chunk(DataSource dataSource, DataSpec dataSpec, int trackType,
                 Format trackFormat, int trackSelectionReason, Object trackSelectionData,
                 long startTimeUs, long endTimeUs) {
        // The given source is wrapped in a new StatsDataSource instead of being stored directly, so the field
        // type differs from the parameter type.
        this.dataSource = new StatsDataSource(dataSource);
        this.dataSpec = Assertions.checkNotNull(dataSpec);
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        // Assigned last, after every other field. Although it is declared below the constructor,
        // it is final and is set exactly once here.
        createdTimeMs = LoadEventInfo.getNewId();
    }

    public final long createdTimeMs;

}
