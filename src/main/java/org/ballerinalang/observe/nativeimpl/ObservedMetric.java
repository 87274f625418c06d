package org.ballerinalang.observe.nativeimpl;

import java.util.Map;
import java.util.Objects;

/**
 * The native side of one Counter or Gauge: its name, description and tags, read off the object when it is
 * initialized. Name and tags make its key in the registry; the description is not part of it.
 */
abstract class ObservedMetric {
    final String name;
    final String description;
    final Map<String, String> tags;
    final Key key;

    ObservedMetric(String name, String description, Map<String, String> tags) {
        this.name = name;
        this.description = description;
        this.tags = tags;
        this.key = new Key(name, tags);
    }

    /** "counter" or "gauge". */
    abstract String kind();

    /** The current value: a Long for a counter, a Double for a gauge. */
    abstract Object value();

    /** The registry key: name and tags. */
    static final class Key {
        private final String name;
        private final Map<String, String> tags;

        Key(String name, Map<String, String> tags) {
            this.name = name;
            this.tags = tags;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Key && ((Key) o).name.equals(name) && ((Key) o).tags.equals(tags);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, tags);
        }
    }
}
