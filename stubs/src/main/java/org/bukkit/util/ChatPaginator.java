// Stand-in of the Bukkit API, not the real one: only the members this plug-in and the stand-in server use.
package org.bukkit.util;

import java.util.ArrayList;
import java.util.List;

public class ChatPaginator {

    /**
     * Breaks text between words into lines of at most width characters. Each new line starts with
     * the colour code, and the format codes after it, in force where the line before ended.
     */
    public static String[] wordWrap(String text, int width) {
        List<String> lines = new ArrayList<String>();
        StringBuilder line = new StringBuilder();
        String colours = "";
        for (String word : text.split(" ")) {
            String start = line.length() == 0 ? colours : line + " ";
            if (start.length() + word.length() > width && line.length() > 0) {
                lines.add(line.toString());
                start = colours;
            }
            line = new StringBuilder(start + word);
            while (line.length() > width) {
                lines.add(line.substring(0, width));
                line = new StringBuilder(colours + line.substring(width));
            }
            colours = coloursInForce(colours, word);
        }
        lines.add(line.toString());
        return lines.toArray(new String[0]);
    }

    private static String coloursInForce(String colours, String word) {
        for (int i = word.indexOf('§'); i >= 0 && i < word.length() - 1; i = word.indexOf('§', i + 1)) {
            char code = Character.toLowerCase(word.charAt(i + 1));
            if ("0123456789abcdefr".indexOf(code) >= 0) {
                colours = code == 'r' ? "" : "§" + code;
            } else if ("klmno".indexOf(code) >= 0) {
                colours += "§" + code;
            }
        }
        return colours;
    }
}
