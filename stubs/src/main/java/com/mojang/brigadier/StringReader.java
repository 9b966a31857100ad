package com.mojang.brigadier;

/**
 * Stand-in for the reader that commands are parsed with.
 */
public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) {
        this.string = string;
    }

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public boolean canRead() {
        return cursor < string.length();
    }

    public char peek() {
        return string.charAt(cursor);
    }

    public void skip() {
        cursor++;
    }

    public boolean startsWith(String text) {
        return string.startsWith(text, cursor);
    }

    /**
     * A quoted string, or else a word of letters, digits and _-.+ (possibly empty).
     */
    public String readString() {
        // Brigadier also accepts single quotes here; this stub quotes only with double quotes, and
        // its unquoted words take any Unicode letter or digit, not just ASCII.
        if (canRead() && peek() == '"') {
            return readQuotedString();
        }
        int start = cursor;
        while (canRead() && (Character.isLetterOrDigit(peek()) || "_-.+".indexOf(peek()) >= 0)) {
            cursor++;
        }
        return string.substring(start, cursor);
    }

    private String readQuotedString() {
        StringBuilder result = new StringBuilder();
        for (skip(); canRead(); skip()) {
            char c = peek();
            if (c == '"') {
                skip();
                return result.toString();
            }
            if (c == '\\') {
                skip();
                if (!canRead() || (peek() != '"' && peek() != '\\')) {
                    throw new IllegalArgumentException("Invalid escape sequence in quoted string at position " + cursor);
                }
                c = peek();
            }
            result.append(c);
        }
        throw new IllegalArgumentException("Unclosed quoted string");
    }
}
