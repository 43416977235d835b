// Stand-in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();

    public void load(Path file) {
        file.getParent().toFile().mkdirs();
        var config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().build();
        config.load();
        for (ConfigValue<?> value : values) {
            if (!config.contains(value.path)) config.set(value.path, value.defaultValue);
            config.setComment(value.path, value.comment);
            value.config = config;
        }
        config.save();
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String section, comment;

        public Builder push(String name) { section = name; return this; }
        /**
         * Only one section level is kept: push replaces it and pop clears it, unlike Forge, which
         * keeps a stack of nested paths.
         */
        public Builder pop() { section = null; return this; }
        public Builder comment(String comment) { this.comment = comment; return this; }
        public ForgeConfigSpec build() { return spec; }

        public BooleanValue define(String name, boolean defaultValue) { return add(new BooleanValue(), name, defaultValue); }

        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> validator) {
            // The validator is ignored here, whereas Forge uses it to check each list element.
            return add(new ConfigValue<>(), name, defaultValue);
        }

        private <V extends ConfigValue<?>> V add(V value, String name, Object defaultValue) {
            value.path = List.of(section, name);
            value.defaultValue = defaultValue;
            value.comment = comment;
            comment = null;
            spec.values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> {
        List<String> path;
        Object defaultValue;
        String comment;
        CommentedFileConfig config;

        public T get() { return (T) config.get(path); }
        public void set(T value) { config.set(path, value); }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {}
}
