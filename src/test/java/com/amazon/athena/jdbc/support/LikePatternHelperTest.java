/*
 * Pins down the LIKE pattern rules: % matches any run of characters, _ matches exactly one, a
 * backslash makes the next wildcard literal, and other characters such as '.' match only
 * themselves.
 */
package com.amazon.athena.jdbc.support;

import static com.amazon.athena.jdbc.support.LikePatternHelper.containsWildcards;
import static com.amazon.athena.jdbc.support.LikePatternHelper.matches;
import static com.amazon.athena.jdbc.support.LikePatternHelper.unescapeWildcards;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LikePatternHelperTest {

    @Test
    void matchesWildcardsAndLiterals() {
        assertTrue(matches("orders%", "orders_2024"));
        assertTrue(matches("order_", "orders"));
        assertFalse(matches("order_", "order"));
        // In Java source "a\\%b\\_c" is the text a\%b\_c. Both wildcards are escaped, so only the
        // literal a%b_c matches.
        assertTrue(matches("a\\%b\\_c", "a%b_c"));
        assertFalse(matches("a\\%b\\_c", "axxbyc"));
        assertTrue(matches("v1.2", "v1.2"));
        assertFalse(matches("v1.2", "v1x2"));
        // A null name is rejected with `IllegalArgumentException` rather than treated as no match.
        assertThrows(IllegalArgumentException.class, () -> matches("orders%", null));
    }

    @Test
    void findsAndUnescapesWildcards() {
        assertTrue(containsWildcards("order_"));
        // The text here is a, two backslashes, then %. The first backslash escapes the second, so
        // the % is still a wildcard.
        assertTrue(containsWildcards("a\\\\%"));
        assertFalse(containsWildcards("a\\%b\\_c"));
        // \d escapes no wildcard, so its backslash is kept.
        assertEquals("a%b_c\\d", unescapeWildcards("a\\%b\\_c\\d"));
        // An escaped backslash shields nothing, so the % after it and the bare _ are left
        // untouched.
        assertEquals("a\\\\%_", unescapeWildcards("a\\\\%_"));
    }
}
