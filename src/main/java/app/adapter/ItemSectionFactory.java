/*
 * Declares a factory that builds a RoomPassportStore section for a given BaseQuickAdapter.
 */
package app.adapter;

public interface ItemSectionFactory {
    RoomPassportStore createSection(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter);
}
