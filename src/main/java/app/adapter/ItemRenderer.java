package app.adapter;

/**
 * A renderer that an ItemRendererFactory builds for one adapter.
 */
public interface ItemRenderer {
}
