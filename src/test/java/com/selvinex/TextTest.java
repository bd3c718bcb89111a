package com.selvinex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Tests of Text's rules. */
class TextTest {

    /** A graph title of "." behind any bold tags is the default, and the tags are kept. */
    @Test
    void boldPrefixAndRemainder() {
        assertEquals("<b><B>", Text.boldPrefix("<b><B>."));
        assertEquals(".", Text.boldRemainder("<b><B>."));
        // Only leading bold tags count, so after <i> no prefix is split off and the whole title
        // remains.
        assertEquals("", Text.boldPrefix("<i><b>."));
        assertEquals("<i><b>.", Text.boldRemainder("<i><b>."));
        assertEquals("", Text.boldRemainder(""));
    }
}
