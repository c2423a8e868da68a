// Part of the plain stand-in server, not a real game server: the meta of a written book.
package standin;

import java.util.Arrays;

import org.bukkit.inventory.meta.BookMeta;

public class StandInBookMeta extends StandInItemMeta implements BookMeta {
    private String title;
    private String author;
    private String[] pages = new String[0];

    @Override
    public boolean setTitle(String title) {
        this.title = title;
        return true;
    }

    @Override
    public void setAuthor(String author) {
        this.author = author;
    }

    @Override
    public void setPages(String... pages) {
        this.pages = pages.clone();
    }

    @Override
    public String toString() {
        return super.toString() + ", title " + title + ", author " + author + ", pages " + Arrays.toString(pages);
    }
}
