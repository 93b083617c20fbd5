/*
 * Lets a tab strip ask how many tabs there are and fill each TabView by its position.
 */
package widget.emoji.ui;

public interface TabIndicatorAdapter {

   int getCount();

    void bindTab(int position, EmojiPannelIndicator.TabView view);
}
