/*
 * Handles SQL LIKE patterns, where '%' and '_' are wildcards and a backslash escapes them. It can
 * strip escapes from wildcards, report whether any unescaped wildcard exists, or turn a pattern
 * into a Java regex that must match the whole input. All three paths use isEscaped, which counts
 * the run of backslashes directly before a character and treats an odd count as escaping it.
 */
package com.amazon.athena.jdbc.support;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.IntStream;

// Helpers for LIKE patterns with wildcards ('%' and '_')
public class LikePatternHelper {

    /**
     * Remove escapes of wildcard characters from 'likePattern'.
     */
    public static String unescapeWildcards(String likePattern) {
        if (likePattern == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < likePattern.length(); i++) {
            char c = likePattern.charAt(i);

            // The preceding backslash is already in the builder, so it is deleted; e.g. "a\_b"
            // gives "a_b", while "a\\_b" has two backslashes, stays unescaped and is copied
            // unchanged.
            if ((c == '%' || c == '_') && isEscaped(likePattern, i)) {
                // Remove '\' escape char
                builder.deleteCharAt(builder.length()-1);
            }
            builder.append(c);
        }

        return builder.toString();
    }

    /**
     * Check if a LIKE pattern contains any unescaped wildcard characters.
     *
     * @param likePattern LIKE pattern
     * @return true if pattern contains unescaped wildcard characters, otherwise false
     */
    public static boolean containsWildcards(String likePattern) {
        // A null or empty pattern yields false.
        if (likePattern != null) {
            for (int i = 0; i < likePattern.length(); i++) {
                char c = likePattern.charAt(i);

                if ((c == '%' || c == '_') && !isEscaped(likePattern, i)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean matches(String pattern, String input) {
        if (input == null) {
            throw new IllegalArgumentException("Input value is required.");
        }
        // Pattern.matches requires the whole input to match, so "ab%" matches "abc" but "b%" does
        // not; a null pattern becomes ".*" and matches anything.
        return Pattern.matches(toPatternString(pattern), input);
    }

    public static String toPatternString(String pattern) {
        if (pattern == null) {
            return ".*";
        }
        // Listed regex metacharacters get a leading backslash when not already escaped, so the
        // regex treats them literally.
        final List<Character> charactersToEscape = Arrays.asList('+', '?', '^', '!', '$', '.', '*', '|', '{', '}');
        final StringBuilder patternBuilder = new StringBuilder();
        IntStream.range(0, pattern.toCharArray().length).forEach(index -> {
            // Example: "a_b%" becomes "a.b.*", and "a\%" becomes "a%" because the backslash copied
            // by the last branch is removed before the literal is appended.
            if ('_' == pattern.charAt(index) && isEscaped(pattern, index)) {
                patternBuilder.deleteCharAt(patternBuilder.length() - 1);
                patternBuilder.append("_");
            } else if ('_' == pattern.charAt(index)) {
                patternBuilder.append(".");
            } else if ('%' == pattern.charAt(index) && isEscaped(pattern, index)) {
                patternBuilder.deleteCharAt(patternBuilder.length() - 1);
                patternBuilder.append("%");
            } else if ('%' == pattern.charAt(index)) {
                patternBuilder.append(".*");
            } else if (charactersToEscape.stream().anyMatch(x -> x == pattern.charAt(index)) && !isEscaped(pattern, index)) {
                patternBuilder.append("\\").append(pattern.charAt(index));
            } else {
                patternBuilder.append(pattern.charAt(index));
            }
        });
        return patternBuilder.toString();
    }

    private static boolean isEscaped(String likePattern, int characterIndex) {
        // The first character has nothing before it and so can never be escaped.
        if (characterIndex == 0) {
            return false;
        }

        int escapes = 0;
        // Counts consecutive backslashes walking left; "x\\\%" has three before '%', an odd count,
        // so '%' is escaped, while two would cancel out.
        for (int i = characterIndex - 1; i >= 0; i--) {
            if (likePattern.charAt(i) == '\\') {
                escapes++;
            } else {
                break;
            }
        }
        return escapes % 2 == 1;
    }
}
