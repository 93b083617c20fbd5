/*
 * Declares a factory that builds an ItemRenderer for a given BaseQuickAdapter.
 */
package app.adapter;

public interface ItemRendererFactory {
    ItemRenderer createRenderer(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter);
}
