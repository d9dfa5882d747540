// Stand-in for Pushwoosh's tag bundle (com.pushwoosh.tags.TagsBundle): see com.pushwoosh.Pushwoosh.
package com.pushwoosh.tags;

import java.util.HashMap;
import java.util.Map;

public class TagsBundle {
    private final Map<String, Object> tags;

    private TagsBundle(Map<String, Object> tags) { this.tags = tags; }

    public Map<String, Object> toMap() { return new HashMap<>(tags); }

    public static class Builder {
        private final Map<String, Object> tags = new HashMap<>();

        public Builder putString(String key, String value) { tags.put(key, value); return this; }

        public TagsBundle build() { return new TagsBundle(new HashMap<>(tags)); }
    }
}
