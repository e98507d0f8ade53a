// Game stand-in: keys resolve through assets/<namespace>/lang/en_us.json.
package net.minecraft.network.chat;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import com.google.gson.Gson;

import net.minecraft.ChatFormatting;

public class Component {
    private final String text;
    private final Object[] args;
    /**
     * Only one formatting is kept, and getStyle returns it, where the game keeps a full Style.
     */
    private ChatFormatting style;

    private Component(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public static Component translatable(String key, Object... args) {
        return new Component(key, args);
    }

    public static Component literal(String text) {
        return new Component(text, null);
    }

    public Component withStyle(ChatFormatting style) {
        this.style = style;
        return this;
    }

    public ChatFormatting getStyle() {
        return style;
    }

    public String getString() {
        String[] parts = text.split("\\.");
        InputStream lang = args == null || parts.length < 2 ? null
                : Component.class.getResourceAsStream("/assets/" + parts[1] + "/lang/en_us.json");
        Object format = lang == null ? null
                : new Gson().fromJson(new InputStreamReader(lang, StandardCharsets.UTF_8), Map.class).get(text);
        return format == null ? text : String.format((String) format, Arrays.stream(args)
                .map(arg -> arg instanceof Component component ? component.getString() : arg).toArray());
    }
}
