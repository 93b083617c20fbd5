package app.adapter;

/**
 * A section that an ItemSectionFactory builds for one adapter.
 */
public interface RoomPassportStore {
}
