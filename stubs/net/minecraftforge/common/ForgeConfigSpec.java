// Stand-in for Forge's ForgeConfigSpec: night-config keeps the TOML file.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.nio.file.Path;
import java.util.*;

public class ForgeConfigSpec {
    final ConfigSpec spec = new ConfigSpec();
    final Map<String, String> comments = new HashMap<>();
    CommentedFileConfig file;

    // Missing or wrong-typed entries are written back with their defaults and comments.
    public void load(Path path) {
        file = CommentedFileConfig.builder(path, TomlFormat.instance()).sync().build();
        file.load();
        if (spec.correct(file) > 0) {
            comments.forEach(file::setComment);
            file.save();
        }
    }

    public interface BooleanValue { Boolean get(); }

    public static class Builder extends ForgeConfigSpec {
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        /**
         * The translation key is ignored in this stub, while Forge's builder records it for the
         * next defined value.
         */
        public Builder translation(String key) { return this; }

        public BooleanValue define(String path, boolean defaultValue) {
            spec.define(path, defaultValue);
            comments.put(path, comment);
            return () -> file.get(path);
        }

        public ForgeConfigSpec build() { return this; }
    }
}
