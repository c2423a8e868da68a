/*
 * Checks the update notice against a local HTTP site, the staffhelp cooldown as ticks are
 * advanced, that the language fields match lang.yml, and how MessageSender wraps long lines.
 * TestServer.tick runs scheduler ticks and waits for the async tasks they started, so the timing
 * checks rely only on tick counts, not on the clock.
 */
package me.galnerex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.galnerex.lang.language;
import me.galnerex.locale.MessageSender;

import org.apache.commons.io.FileUtils;
import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

import com.sun.net.httpserver.HttpServer;

import standin.UpdateSite;

/** The update notice, the staffhelp cooldown, language and MessageSender. */
class UpdateCooldownAndMessagesTest {

    @Test
    void joiningPlayerWithThePermissionIsToldOfANewerVersion() throws Exception {
        Map<String, String> versions = new ConcurrentHashMap<String, String>();
        // The build points http.proxyHost and http.proxyPort at this machine.
        HttpServer site = UpdateSite.start(Integer.getInteger("http.proxyPort"), versions);
        try {
            TestServer s = TestServer.start();
            // The site reports 1.0, the version the plug-in runs (the notice below says "versie
            // 1.0"), so no notice may follow.
            versions.put("33588", "1.0");
            s.type("join admin *");
            String out = s.tick(40);
            assertFalse(out.contains("update"), out);
            assertFalse(out.contains("Failed"), out);

            versions.put("33588", "1.1");
            s.type("join admin2 *", "join speler");
            // The check runs 40 ticks after join: nothing is printed after 39 ticks, and the
            // notice arrives on the 40th.
            out = s.tick(39);
            assertEquals("", out);
            out = s.tick(1);
            assertTrue(out.contains("[admin2] §3Er is een update beschikbaar voor §bMTAddon§3!\n"
                    + "[admin2] §3Je maakt nu gebruik van versie §b1.0§3.\n[admin2] §3De nieuwste versie is §b1.1\n"), out);
            // speler has no permissions and gets no notice.
            assertFalse(out.contains("[speler]"), out);
        } finally {
            // Stopping the site in finally frees the proxy port even when an assertion fails.
            site.stop(0);
        }
    }

    @Test
    void staffhelpWaitsForTheCooldown() throws Exception {
        TestServer s = TestServer.start();
        s.type("join staff mtaddon.staffhelp", "join a");
        assertTrue(s.type("a /staffhelp help").contains("[staff]"));
        // A second call right after the first is refused, and the remaining wait is shown as 10.
        assertEquals("[a] §3§l(!) §f» Je moet nog 10 wachten voor dat je deze command opnieuw kan gebruiken!\n",
                s.type("a /staffhelp help"));
        // After 181 ticks the wait shown is 0 but the command is still refused; after 20 more, 201
        // in all, it goes through.
        s.tick(181);
        assertEquals("[a] §3§l(!) §f» Je moet nog 0 wachten voor dat je deze command opnieuw kan gebruiken!\n",
                s.type("a /staffhelp help"));
        s.tick(20);
        assertTrue(s.type("a /staffhelp help").contains("[staff] §f§l[§3§lStaff Help§f§l] §f» §fa: help \n"));
    }

    @Test
    void languageFieldsAreFilledFromTheWrittenLangFile() throws Exception {
        // As on a server, plugins/ is there, and the folder of the plug-in's name is not.
        FileUtils.deleteDirectory(new File("plugins/MTAddon"));
        new File("plugins").mkdir();
        // checkLangFile is false until createLangFile has written the file.
        assertFalse(language.checkLangFile());
        language.createLangFile();
        assertTrue(language.checkLangFile());
        language.loadLangFile();
        Map<String, Object> file = new Yaml().load(
                FileUtils.readFileToString(new File("plugins/MTAddon/lang.yml"), StandardCharsets.UTF_8));
        // Only the static public fields are checked: each must have a key of the same name in
        // lang.yml, with an equal value.
        for (Field field : language.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                assertTrue(file.containsKey(field.getName()), field.getName());
                assertEquals(file.get(field.getName()), field.get(null), field.getName());
            }
        }
        // Because the field equals the loaded file value, lang.yml stores the § form of the text.
        assertEquals("§3§l(!) §f» Je hebt hier geen permissions voor!", language.PermissionsBericht);
        assertEquals("§3x §fy", language.format("&3x &fy"));
    }

    @Test
    void messageSenderWrapsLongMessagesCarryingTheColour() throws Exception {
        TestServer s = TestServer.start();
        String words = "Dit is een heel lang bericht dat niet op een enkele regel van de chat past en dus wordt gebroken";
        // A short message gets one line, with its & code translated.
        MessageSender.sendMsg(Bukkit.getServer().getConsoleSender(), "&3kort");
        MessageSender.sendMsg(Bukkit.getServer().getConsoleSender(), "&3" + words);
        // type with no lines only collects what was printed.
        String out = s.type();
        String[] lines = out.split("\n");
        assertEquals("[CONSOLE] §3kort", lines[0]);
        assertTrue(lines.length > 2, out);
        StringBuilder joined = new StringBuilder();
        for (int i = 1; i < lines.length; i++) {
            String line = lines[i].substring("[CONSOLE] ".length());
            // No wrapped line is longer than 55 characters including its "§3", and each one starts
            // with "§3", so the colour carries over to every line.
            assertTrue(line.length() <= 55 && line.startsWith("§3"), line);
            // The two-character "§3" is removed, and the lines are joined with one space each;
            // this matches the original only if breaks fall at spaces and each break drops exactly
            // one space.
            joined.append(i > 1 ? " " : "").append(line.substring(2));
        }
        assertEquals(words, joined.toString());
    }
}
