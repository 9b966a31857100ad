/*
 * Drives the items command through console lines and checks the text the server prints back: the
 * window opened for a filter, the item a click gives, how the page items at slots 48 and 50 turn
 * pages, and which senders and arguments the command rejects.
 */
package com.renlemex.starock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class ItemsMenuTest {

    @Test
    void openedWindowGivesTheClickedItem() {
        // Slot 0 holds the first match for the sword filter, and clicking it prints a second line
        // for the item added to Steve's inventory.
        List<String> output = TestServer.console("as Steve starock items sword", "click Steve 0");
        assertTrue(output.get(0).startsWith("Steve window \"Items\": 0 IRON_SWORD | 1 AIR | 48 RED_STAINED_GLASS_PANE \"§7Previous page\" [§cYou can't go further back]"), output.get(0));
        assertEquals("Steve inventory + IRON_SWORD", output.get(1));
    }

    @Test
    void pageItemsTellAndTurnThePage() {
        // Slot 50 is the forward page item: the first click turns to page 2 of 2, and the second
        // click finds no further page.
        List<String> output = TestServer.console("as Steve starock items filler", "click Steve 50", "click Steve 50");
        assertTrue(output.get(0).contains("44 AIR | 48") && output.get(0).contains("§7Go to page §e2§7/§e2"), output.get(0));
        assertTrue(output.get(1).contains("§7Go to page §e1§7/§e2") && output.get(1).contains("§cThere are no more pages"), output.get(1));
        // On the last page the forward item does nothing, so the window is not shown again.
        assertEquals(2, output.size());
    }

    @Test
    void commandsNeedTheirPermissionAndAPlayer() {
        TestServer.console("join Alex");
        // Alex joined without op, so the requirement hides the node and the dispatcher calls the
        // line unknown; the bare console line, with no player, fails the same way.
        assertTrue(TestServer.console("as Alex starock items sword").get(0).startsWith("Alex chat: Unknown or incorrect command"));
        assertTrue(TestServer.console("starock items sword").get(0).startsWith("Unknown or incorrect command"));
        // Without a filter the items node has no command of its own, so the dispatcher reports the
        // line as incomplete.
        assertEquals("Steve chat: Incomplete command: starock items", TestServer.console("as Steve starock items").get(0));
        // A filter with a colon has to be quoted.
        assertTrue(TestServer.console("as Steve starock items minecraft:stone").get(0).startsWith("Steve chat: Unknown or incorrect command"));
        // readString stops an unquoted word at the colon, which is neither the end of the line nor
        // a space; quoted, the whole id reaches the filter.
        assertTrue(TestServer.console("as Steve starock items \"minecraft:stone\"").get(0).startsWith("Steve window \"Items\": 0 STONE | 48"));
    }
}
