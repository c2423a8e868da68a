// Stand-in of the Bukkit API, not the real one: only the members this plug-in and the stand-in server use.
package org.bukkit;

public class Location {
}
