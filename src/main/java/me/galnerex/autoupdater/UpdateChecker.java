/*
 * Checks the plugin's published version against the running one, and can replace the plugin's own
 * jar with the newest download. getVersion fetches the remote version string over HTTP, and
 * isUpdateAvailible compares it part by part with the version in the plugin description.
 * sendUpdateMessageLater ties these together by scheduling a delayed background check that
 * messages a permitted player. All members are static and reach the plugin through Main.pl, so
 * that field has to be set before any of them runs.
 */
package me.galnerex.autoupdater;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.net.URL;

import me.galnerex.Main;

import org.apache.commons.io.FileUtils;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class UpdateChecker {

    /**
     * Resource id sent in the version request and also put into the download URL, so both refer to
     * the same resource.
     */
    static String resourceID = "33588";

    /**
     * Value written to the JVM-wide User-Agent system property just before a download.
     */
    private static final String USER_AGENT = "MTAddon-UserAgent";

    /**
     * Returns the first line of the response, or "?" when any step of the request throws. It
     * blocks on the network, and each call makes a fresh request.
     */
    public static String getVersion() {
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(
                    "http://www.spigotmc.org/api/general.php")
                    .openConnection();
            // Output must be enabled before getOutputStream, because the resource id travels in a
            // form-encoded POST body rather than in the URL.
            con.setDoOutput(true);
            con.setRequestMethod("POST");
            OutputStream out = con.getOutputStream();
            out.write(("key=YOUR_SPIGOT_API_KEY&resource="
                            + resourceID)
                            .getBytes("UTF-8"));
            out.close();
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    con.getInputStream()));
            // Only the first line is read, and it is taken as the version string, such as "1.2.3".
            String version = reader.readLine();
            reader.close();
            con.disconnect();
            return version;
        } catch (Exception ex) {

            ex.printStackTrace();
            Main.pl.getLogger().info("Failed to check for a update on spigot.");
        }
        // Reached only after a failure. The "?" has no dots, so isUpdateAvailible splits it into a
        // single part.
        return "?";
    }

    /**
     * True when the remote version is newer by major, then minor, then patch number. Remote
     * "1.3.0" against local "1.2" is true at the minor step. Remote "1.2.5" against "1.2.4"
     * reaches the patch step and is true. Equal versions fall through to false.
     */
    public static boolean isUpdateAvailible() {

        String ver[] = getVersion().split("\\.");
        String sdbver[] = Main.pl.getDescription().getVersion().split("\\.");

        if (ver.equals("?")) {

            return false;
        }

        // A one-part version, including the "?" from a failed lookup, ends the check here before
        // any number is parsed.
        if (ver.length <= 1) {
            return false;
        }

        // Parts that are not plain integers make Integer.valueOf throw NumberFormatException out
        // of this method.
        if (Integer.valueOf(ver[0]) > Integer.valueOf(sdbver[0])) {

            return true;

        }

        if (Integer.valueOf(ver[0]) < Integer.valueOf(sdbver[0])) {

            return false;

        }

        if (Integer.valueOf(ver[1]) > Integer.valueOf(sdbver[1])) {

            return true;

        }

        // Reached only with equal majors and a remote minor no greater than the local one. A
        // remote version with just two parts skips this block and counts as not newer.
        if (ver.length >= 3) {

            if (Integer.valueOf(ver[1]) >= Integer.valueOf(sdbver[1])) {

                // A local version without a patch part counts any three-part remote with the same
                // minor as newer, e.g. remote "1.2.1" against local "1.2".
                if (sdbver.length <= 2) {

                    return true;

                }

                if (Integer.valueOf(ver[2]) > Integer.valueOf(sdbver[2])) {

                    return true;

                }

            }
        }
        return false;
    }

    /**
     * Overwrites the file the plugin class was loaded from with the resource's download. Errors
     * are printed to the console and not passed to the caller.
     */
    public static void downloadLatest() {
        try {
            // The code source location is a URL; toURI is needed to build a File from it, and its
            // URISyntaxException is caught below.
            File f = new File(Main.pl.getClass().getProtectionDomain()
                    .getCodeSource().getLocation().toURI());

            // Sets a system property for the whole JVM, which stays set after this method returns.
            System.setProperty("User-Agent", USER_AGENT);
            // copyURLToFile streams the response straight into the target file, replacing its
            // contents.
            FileUtils
                    .copyURLToFile(
                            new URL(
                                    "https://api.spiget.org/v2/resources/" + resourceID + "/download"),
                            f);
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (URISyntaxException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Sends the notice only when the plugin's name is MTAddon, ignoring case; for any other name
     * nothing is sent. The § sequences are Minecraft colour and format codes.
     */
    public static void sendUpdateMessage(Player p) {
        String name = Main.pl.getDescription().getName();

        if (name.equalsIgnoreCase("MTAddon")) {

            p.sendMessage("   §3-=-=-=[§b" + name + "§3]=-=-=-   ");
            p.sendMessage("§3Er is een update beschikbaar voor §b" + name + "§3!");
            p.sendMessage("§3Je maakt nu gebruik van versie §b" + Main.pl.getDescription().getVersion() + "§3.");
            // getVersion runs again here, so this line makes its own network request on top of the
            // one made by the check.
            p.sendMessage("§3De nieuwste versie is §b" + getVersion());
            p.sendMessage("§3Om deze update te installeren, ga naar:§b https://www.spigotmc.org/resources/minetopia-addon.33588/");
            p.sendMessage("   §3-=-=-=[§b" + name + "§3]=-=-=-   ");

        }

    }

    /**
     * Checks and notifies 40 ticks later (two seconds at the normal 20 ticks per second) on an
     * asynchronous task, so the blocking HTTP request does not hold up the server thread.
     */
    public static void sendUpdateMessageLater(final Player p) {

        Bukkit.getScheduler().runTaskLaterAsynchronously(Main.pl, new Runnable() {
            @Override
            public void run() {

                // The permission test comes first, so players without it cause no network request.
                if (p.hasPermission("minetopiasdb.sdb")) {
                    if (isUpdateAvailible()) {
                        sendUpdateMessage(p);
                    }
                }

            }
        }, 40L);

    }

}
