/*
 * Drives the plug-in end to end through TestServer: lines are typed as a player or as the console,
 * and the printed chat, sound and "look" lines are compared. It covers writing the config, the
 * MOTD and the join message, broadcast, clear chat, weather, fly, game modes, report and
 * staffhelp, rename and lore, the book commands, the kits and the "is de beste" check. Each test
 * starts from an empty plugins/ folder, except the restart half of the first test, which reuses
 * the files that start wrote.
 */
package me.galnerex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

/** What the plug-in does, typed as a person would type it into the stand-in server. */
class PluginTest {

    /**
     * The part is quoted so it matches literally, and limit -1 keeps trailing empty pieces, so
     * pieces minus one is the number of non-overlapping matches: "xaxa" split on "a" gives ["x",
     * "x", ""], which is 2.
     */
    static int count(String text, String part) {
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    @Test
    void enablingWritesEveryDefaultInOrderAndKeepsAnEditedMotdThatAPingGets() throws Exception {
        // Enabling the plug-in writes plugins/MTAddon/config.yml from its defaults.
        TestServer.start();
        File file = new File("plugins/MTAddon/config.yml");
        String text = FileUtils.readFileToString(file, StandardCharsets.UTF_8);
        // SnakeYAML keeps the file's key order in the loaded map, so the list below checks the
        // written order too, including heading-like keys such as "#" and "INFO:", which are
        // ordinary keys.
        Map<String, Object> config = new Yaml().load(text);
        assertEquals(Arrays.asList("#", "PermissionsBericht", "MOTD", "JOINMOTD", "INFO:", "Broadcast:", "BCHelpMessage",
                "BroadcastPrefix", "ClearChat:", "ClearChatMessage", "Weather commands:", "DayCommand", "NightCommand",
                "RainCommand", "SunCommand", "Fly commands:", "FlyTrueCommand", "FlyFalseCommand", "Gamemode commands:",
                "GMCCommand", "GMSCommand", "GMACommand", "GMSPCommand", "Report command:", "GeenArgsReport",
                "ReportVerzonden", "Staffhelp command:", "Cooldowntijd", "GeenArgsStaffhelp", "BerichtVerzonden",
                "Rename command:", "Geenspeler", "geeniteminhand", "wrongusage", "Meme command:", "rururuBericht"),
                new ArrayList<String>(config.keySet()));
        // The file keeps & codes, and a ping gets them translated into § codes.
        assertEquals("&3&l(!) &f» Verander de motd in de config!", config.get("MOTD"));
        // new TestServer() does not delete plugins/, so the ping is answered from the file just
        // written.
        assertTrue(new TestServer().type("ping").equals("[ping] §3§l(!) §f» Verander de motd in de config!\n"));

        // Editing the file and then restarting without deleting checks that an edited value wins
        // over its default.
        FileUtils.writeStringToFile(file, text.replace("Verander de motd in de config!", "Welkom!"), StandardCharsets.UTF_8);
        TestServer restarted = new TestServer();
        assertEquals("[ping] §3§l(!) §f» Welkom!\n", restarted.type("ping"));
        String saved = FileUtils.readFileToString(file, StandardCharsets.UTF_8);
        // After the restart the file equals the edited text exactly, so enabling neither puts the
        // default back nor reorders the keys.
        assertEquals(text.replace("Verander de motd in de config!", "Welkom!"), saved);
    }

    @Test
    void joiningPlayerGetsJoinMotd() throws Exception {
        // A player with no permissions still gets JOINMOTD.
        assertEquals("[a] §3§l(!) §f» Dit bericht kan veranderd worden in de config!\n", TestServer.start().type("join a"));
    }

    @Test
    void bcAndBroadcastReachEveryPlayerBehindThePrefix() throws Exception {
        TestServer s = TestServer.start();
        // Only a may broadcast; b receives the message anyway.
        s.type("join a mtaddon.broadcast", "join b");
        for (String label : new String[] {"bc", "broadcast"}) {
            String out = s.type("a /" + label + " hallo wereld");
            // Each word is followed by a space, which leaves "hallo wereld " with a trailing
            // space.
            assertTrue(out.contains("[a] §3§l(!) §f»§f hallo wereld \n"), out);
            assertTrue(out.contains("[b] §3§l(!) §f»§f hallo wereld \n"), out);
        }
    }

    @Test
    void ccSends200BlankLinesToEachPlayerThenTheMessage() throws Exception {
        TestServer s = TestServer.start();
        s.type("join a mtaddon.clearchat", "join b");
        String out = s.type("a /cc");
        for (String name : new String[] {"a", "b"}) {
            // Each blank line is a single space after the "[name] " prefix, so it shows up as "[a]
            // ".
            assertEquals(200, count(out, "[" + name + "]  \n"));
            // The last blank line must come before the message, so the message ends up below the
            // cleared lines.
            assertTrue(out.lastIndexOf("[" + name + "]  \n")
                    < out.indexOf("[" + name + "] §3§l(!) §f» §fDe chat is gecleared.\n"), out);
        }
    }

    @Test
    void dayNightRainAndSunSetTheSendersWorld() throws Exception {
        TestServer s = TestServer.start();
        s.type("join a mtaddon.weather");
        // "look a" after each command shows the world of a; night sets time 13000, and day, typed
        // last, sets it back to 0.
        assertTrue(s.type("a /night", "look a").contains("[a] §3§l(!) §f» Het is nu nacht!\n"
                + "[look] a: game mode SURVIVAL, allow-flight false, flying false\n[look] world: time 13000,"));
        // Rain and sun both set the weather duration to 444444444 and leave thunder off.
        assertTrue(s.type("a /rain", "look a").contains("storm true, thunder false, weather duration 444444444\n"));
        assertTrue(s.type("a /sun", "look a").contains("storm false, thunder false, weather duration 444444444\n"));
        assertTrue(s.type("a /day", "look a").contains("[a] §3§l(!) §f» Het is nu dag!\n"
                + "[look] a: game mode SURVIVAL, allow-flight false, flying false\n[look] world: time 0,"));
    }

    @Test
    void flySwitchesFlightOnAndOff() throws Exception {
        TestServer s = TestServer.start();
        s.type("join a mtaddon.fly");
        // The first /fly turns allow-flight on and the second turns it off; flying stays false
        // both times.
        assertTrue(s.type("a /fly", "look a").startsWith("[a] §3§l(!) §f» Je kan nu vliegen!\n"
                + "[look] a: game mode SURVIVAL, allow-flight true, flying false\n"));
        assertTrue(s.type("a /fly", "look a").startsWith("[a] §3§l(!) §f» Je kan nu niet meer vliegen!\n"
                + "[look] a: game mode SURVIVAL, allow-flight false, flying false\n"));
    }

    @Test
    void gamemodeCommandsSetTheGameMode() throws Exception {
        TestServer s = TestServer.start();
        s.type("join a mtaddon.gm");
        // Each row holds the label, the GameMode name shown by look and the word used in the
        // message; gms comes last, so a ends in SURVIVAL.
        String[][] modes = {{"gmc", "CREATIVE", "creative"}, {"gma", "ADVENTURE", "adventure"},
            {"gmsp", "SPECTATOR", "spectator"}, {"gms", "SURVIVAL", "survival"}};
        for (String[] mode : modes) {
            assertTrue(s.type("a /" + mode[0], "look a").startsWith("[a] §3§l(!) §f» Je bent nu in gamemode " + mode[2]
                    + "!\n[look] a: game mode " + mode[1] + ","));
        }
    }

    @Test
    void reportAndStaffhelpReachStaffWithTheFireworkSoundAndConfirm() throws Exception {
        TestServer s = TestServer.start();
        // Only staff has the staffhelp permission; a and b have none.
        s.type("join staff mtaddon.staffhelp", "join a", "join b");
        String out = s.type("a /report b vals spelen");
        assertTrue(out.contains("[staff] §f§l[§4§lReport§f§l] §f» §fa: b vals spelen \n[staff] sound ENTITY_FIREWORK_BLAST\n"));
        assertTrue(out.endsWith("[a] §3§l(!) §f» Je report is verzonden\n"));
        // Three lines (the staff message, the sound and the confirmation) split into three pieces,
        // and minus one gives 2, so neither a nor b receives the report.
        assertEquals(2, out.split("\n").length - 1, out);

        // Staffhelp goes through right after a report, so the report did not start the staffhelp
        // cooldown.
        out = s.type("a /staffhelp help mij");
        assertTrue(out.contains("[staff] §f§l[§3§lStaff Help§f§l] §f» §fa: help mij \n[staff] sound ENTITY_FIREWORK_BLAST\n"));
        assertTrue(out.endsWith("[a] §3§l(!) §f» Je bericht is verzonden\n"));
        assertEquals(2, out.split("\n").length - 1, out);
    }

    @Test
    void rururu() throws Exception {
        TestServer s = TestServer.start();
        s.type("join a mtaddon.ruru");
        assertEquals("[a] §3RURURURURURU §bVoor Pieter ;)\n", s.type("a /rururu"));
    }

    @Test
    void renameAddloreAndDelloreChangeTheHeldItem() throws Exception {
        TestServer s = TestServer.start();
        // The permissions "mtaddon.rename", "mtaddon.lore" and "mtaddon.politie" allow rename,
        // lore and the kit that provides the held item.
        s.type("join a mtaddon.rename,mtaddon.lore,mtaddon.politie");
        String emptyHand = "[a] §3§l(!) §f» Je moet wel een item in je hand houden!\n";
        // With an empty hand, both rename and addlore give the empty-hand message, one each.
        assertEquals(emptyHand + emptyHand, s.type("a /rename Niets", "a /addlore niets"));
        // The kit places INK_SACK data 8 in slot 0, which becomes the held item.
        s.type("a /hulpagent");
        // & codes in the name are translated, and the name gets a trailing space: "§aMijn Item
        // !".
        assertTrue(s.type("a /rename &aMijn Item").contains("Item succesvol hernoemt naar: §aMijn Item  !"));
        s.type("a /addlore &been", "a /addlore twee", "a /addlore drie");
        // A successful dellore prints nothing.
        assertTrue(s.type("a /dellore 2").isEmpty());
        // Removing index 2 drops "twee"; each remaining lore line keeps its trailing space.
        assertTrue(s.type("look a").contains("[look] slot 0: INK_SACK x1 data 8, name §aMijn Item , lore [§been , drie ],"));
    }

    @Test
    void bookCommandsGiveWrittenBooksWithTheGivenFields() throws Exception {
        TestServer s = TestServer.start();
        // All five books are made in one typed batch and then read back with a single look.
        s.type("join a maddon.boeten,maddon.bouwbon,maddon.bouwrekening,maddon.vergunning",
                "a /boete Piet 100 te hard Agent1", "a /bouwbon Bouwer1 Piet 50 Ja",
                "a /bouwrekening Bouwer2 Piet 75 12 Atlanta", "a /bedrijfsvergunning Bakkerij Piet Horeca Uitgever1",
                "a /vergunning Atlanta Piet Uitgever2 Wapen");
        String look = s.type("look a");
        // Exactly five written books: each command gives one.
        assertEquals(5, count(look, ": WRITTEN_BOOK x1"));
        // A reason of two words: the issuer is still the last argument.
        assertTrue(look.contains("title §fBoete | §e§lPOLITIE ATLANTA, author Agent1, pages [§3§lBoete"));
        // The joined reason keeps its trailing space, "te hard ".
        assertTrue(look.contains("§3Aan: §bPiet\n\n§3Bedrag: §b100\n\n§3Reden: §bte hard \n\n§3Politie Agent: §bAgent1"));
        assertTrue(look.contains("author Bouwer1, pages [§3§lBouw Bon"));
        assertTrue(look.contains("§3Betaler: §bPiet\n\n§3Bedrag: §b50\n\n§3Betaald: §bJa]"));
        assertTrue(look.contains("author Bouwer2, pages [§3§lBouw Rekening"));
        assertTrue(look.contains("§3Bedrag: §b75\n\n§3Plot: §b12\n\n§3Stad: §bAtlanta]"));
        assertTrue(look.contains("author Uitgever1, pages [§3§lBedrijfs Vergunning"));
        assertTrue(look.contains("§3Bedrijf Naam: §bBakkerij\n\n§3Bedrijf Eigenaar: §bPiet\n\n§3Categorie: §bHoreca"));
        assertTrue(look.contains("author Uitgever2, pages [§3§lVergunning"));
        assertTrue(look.contains("§3Stad: §bAtlanta\n\n§3Aan wie: §bPiet\n\n§3Uitgever: §bUitgever2\n\n§3Categorie: §bWapen"));
    }

    @Test
    void politieCommandsGiveTheirKits() throws Exception {
        TestServer s = TestServer.start();
        // Each row holds the kit command, the number of inventory slots look should list, and one
        // item line unique to that kit.
        String[][] kits = {
            {"hoofdagent", "8", "GOLD_BOOTS x1 data 0, name HoofdAgent, lore null, enchants {PROTECTION_ENVIRONMENTAL=4, DURABILITY=2}"},
            {"agent", "8", "BOW x1 data 0, name null, lore null, enchants {ARROW_DAMAGE=3, DURABILITY=2}"},
            {"proefagent", "6", "LEATHER_BOOTS x1 data 0, name Agent, lore null, enchants {PROTECTION_ENVIRONMENTAL=2, DURABILITY=2}"},
            {"hulpagent", "7", "FERMENTED_SPIDER_EYE x1 data 0, name null, lore null, enchants {KNOCKBACK=1, DURABILITY=1}"}};
        for (String[] kit : kits) {
            // Each kit goes to its own new player, so slot counts from earlier kits don't add up.
            s.type("join " + kit[0] + " mtaddon.politie");
            String out = s.type(kit[0] + " /" + kit[0], "look " + kit[0]);
            assertTrue(out.startsWith("[" + kit[0] + "] §3§l(!) §f» Het "), out);
            // The slot count and slot 0 holding INK_SACK data 8 apply to every kit.
            assertEquals(Integer.parseInt(kit[1]), count(out, "[look] slot "));
            assertTrue(out.contains("[look] slot 0: INK_SACK x1 data 8"));
            assertTrue(out.contains(kit[2]), out);
        }
    }

    @Test
    void typingOwnNameIsDeBesteIsCancelledAndAnswered() throws Exception {
        TestServer s = TestServer.start();
        s.type("join Steve");
        // The check ignores case, so "steveISDEBESTE" typed by Steve is cancelled and answered.
        assertEquals("[Steve] §cMag jij liegen? Joris, Femke, Pieter en Sanne zijn de beste\n", s.type("Steve /steveISDEBESTE"));
        // A name other than the sender's own is not answered.
        assertFalse(s.type("Steve /pietisdebeste").contains("Mag jij liegen"));
    }
}
