/*
 * Checks the answers commands give when the sender lacks a permission, arguments, a held item or
 * lore, or is the console, by typing lines into TestServer and comparing the printed lines
 * exactly. Each test calls TestServer.start, which deletes plugins/ first, so config defaults are
 * written again every time. Output lines have the form "[receiver] message".
 */
package me.galnerex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The error paths that the commands check. */
class ErrorPathsTest {

    @Test
    void withoutPermissionCommandsAnswerPermissionsBerichtOrNothing() throws Exception {
        TestServer s = TestServer.start();
        // b joins with no permissions; the join message is read here and dropped, because type
        // returns only what was printed since the previous call.
        s.type("join b");
        for (String command : new String[] {"bc x", "broadcast x", "cc", "day", "night", "rain", "sun", "fly", "gmc", "gms",
            "gma", "gmsp", "rename x", "addlore x", "dellore 1"}) {
            // An exact match proves the permission message is the only line printed; the third
            // argument names the failing command in the report.
            assertEquals("[b] §3§l(!) §f» Je hebt hier geen permissions voor!\n", s.type("b /" + command), command);
        }
        // These commands print nothing without permission, so "look b" is typed after each one to
        // show what they left behind.
        for (String command : new String[] {"rururu", "boete a b c d", "bouwbon a b c d", "bouwrekening a b c d e",
            "bedrijfsvergunning a b c d", "vergunning a b c d", "hoofdagent", "agent", "proefagent", "hulpagent"}) {
            // The regex removes only the "[look] b…" and "[look] world…" lines; a "[look] slot"
            // line, such as one from a kit handed out anyway, would survive and fail the check.
            assertEquals("", s.type("b /" + command, "look b").replaceAll("\\[look\\] [bw].*\n", ""), command);
        }
    }

    @Test
    void withoutArgumentsCommandsAnswerTheirUsage() throws Exception {
        TestServer s = TestServer.start();
        // a joins with the permission list *, so that the argument checks answer and the
        // permission checks do not.
        s.type("join a *");
        // The book commands get one argument fewer than they need: "boete a b c" has three
        // arguments, and the usage names four.
        String[][] usages = {{"bc", "/bc <Bericht>"}, {"report", "/report <Speler Naam> <Reden>"},
            {"staffhelp", "/staffhelp <Bericht>"}, {"rename", "Fout. gebruik: /rename §fItem_Naam"},
            {"boete a b c", "/Boete <Overtreder> <Bedrag> <Reden> <Uitgever>"},
            {"bouwbon a b c", "/Bouwbon <Uitgever> <Betaler> <Bedrag> <Ja of Nee>"},
            {"bouwrekening a b c d", "/Bouwrekening <Uitgever> <Aan wie> <Bedrag> <Plot> <Stad>"},
            {"bedrijfsvergunning a b c", "/Vergunning <Bedrijf> <Eigenaar> <Categorie> <Uitgever>"},
            {"vergunning a b c", "/Vergunning <Stad> <Aan wie> <Uitgever> <Categorie>"}};
        for (String[] usage : usages) {
            assertEquals("[a] §3§l(!) §f» " + usage[1] + "\n", s.type("a /" + usage[0]), usage[0]);
        }
    }

    @Test
    void delloreAnswersTextNumbersOutOfRangeAndItemsWithoutLore() throws Exception {
        TestServer s = TestServer.start();
        // proefagent puts an INK_SACK into slot 0, so a holds an item that has no lore yet.
        s.type("join a mtaddon.lore,mtaddon.politie", "a /proefagent");
        assertEquals("[a] §3§l(!) §f» Er staat geen lore op dit item.\n", s.type("a /dellore 1"));
        // After this there is one lore line, so the only valid index is 1.
        s.type("a /addlore een");
        // Both no argument and a word give the "geen getal" answer.
        for (String args : new String[] {"", " een"}) {
            assertEquals("[a] §3§l(!) §f» Het getal dat je hebt ingevoerd is geen getal\n", s.type("a /dellore" + args));
        }
        // 0 and 2 lie just outside 1 to 1 on each side.
        for (String args : new String[] {"0", "2"}) {
            assertEquals("[a] §3§l(!) §f» Kies een getal van 1 tot en met 1\n", s.type("a /dellore " + args));
        }
    }

    @Test
    void consoleAskingForAKitGetsNothing() throws Exception {
        // A line typed without a player name comes from the console.
        TestServer s = TestServer.start();
        for (String kit : new String[] {"hoofdagent", "agent", "proefagent", "hulpagent"}) {
            assertEquals("", s.type("/" + kit));
        }
    }
}
