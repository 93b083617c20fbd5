/*
 * An interface whose nested helper builds a tag by passing the implementing class's name to
 * IdGenerator; BaseChatDialog caches the result as its tag.
 */
package com.game.voiceroom.ui.chat;

import base.sys.utils.IdGenerator;

interface TaggedComponent {
    public static final class TagHelper {
        private TagHelper() {
        }

        public static String buildTag(TaggedComponent component) {
            return IdGenerator.generateId(component.getClass().getName());
        }
    }
}
