/*
 * Checks the documents home screen and its drafts screen as admin. Each count label fills from the
 * server with the test data's numbers. Each tile starts a list activity, and its type extra
 * selects what the list shows. The second test signs in as a user with no incoming documents to
 * distribute, to show that a zero count leaves its label empty. It also checks that the drafts
 * label shows the docs_vanbanduthao string.
 */
package vn.beltatra.erp.docs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.HomeVanban;
import vn.beltatra.erp.activities.HomeVanbanDuthao;
import vn.beltatra.erp.activities.MainActivity;
import vn.beltatra.erp.activities.vanban.VanbandenListActivity;
import vn.beltatra.erp.activities.vanban.VanbandiListActivity;
import vn.beltatra.erp.activities.vanban.VanbanduthaochoxulyListActivity;

/** The documents home screens with their counts; each tile opens its list. */
public class DocumentsHomeTest extends DocsTestBase {

    @Test
    public void homeShowsTheCountsAndEachTileOpensItsList() {
        signIn("admin");
        // The documents home is reached through MainActivity's tile, so its intent is the one the
        // app builds.
        MainActivity main = start(MainActivity.class, new Intent());
        settle();
        click(main.findViewById(R.id.item_Vanban));
        HomeVanban home = startNext(HomeVanban.class);
        // The five counts load separately, so the wait covers every label before any value is
        // compared.
        waitUntil(() -> !text(home, R.id.tvVanbanduthao_count).isEmpty() && !text(home, R.id.tvVanbandimoi_count).isEmpty()
                && !text(home, R.id.tvVanbandendahoantat_count).isEmpty() && !text(home, R.id.tvVanbandenchuaxuly_count).isEmpty()
                && !text(home, R.id.tvVanbandenchuaphanphoi_count).isEmpty());
        assertEquals("2", text(home, R.id.tvVanbandenchuaxuly_count));
        assertEquals("2", text(home, R.id.tvVanbandenchuaphanphoi_count));
        assertEquals("1", text(home, R.id.tvVanbandendahoantat_count));
        assertEquals("2", text(home, R.id.tvVanbandimoi_count));
        assertEquals("2", text(home, R.id.tvVanbanduthao_count));

        // The three incoming tiles share VanbandenListActivity and differ only in type; the
        // outgoing tile opens VanbandiListActivity with type read.
        int[] tiles = {R.id.tvVanbandenchuaxuly, R.id.tvVanbandenchuaphanphoi, R.id.tvVanbandendahoantat, R.id.tvVanbandimoi};
        String[] types = {"read_chuaxuly", "read_chuaphanphoi", "read_dahoantat", "read"};
        Class<?>[] screens = {VanbandenListActivity.class, VanbandenListActivity.class, VanbandenListActivity.class, VanbandiListActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            click(home.findViewById(tiles[i]));
            Intent next = nextStarted();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(types[i], next.getStringExtra("type"));
        }

        click(home.findViewById(R.id.tvVanbanduthao));
        HomeVanbanDuthao drafts = startNext(HomeVanbanDuthao.class);
        // The drafts screen loads its own four counts, so it needs its own wait.
        waitUntil(() -> !text(drafts, R.id.tvVanbanduthaochoxuly_count).isEmpty() && !text(drafts, R.id.tvVanbanduthaodaxuly_count).isEmpty()
                && !text(drafts, R.id.tvVanbanduthaochogopy_count).isEmpty() && !text(drafts, R.id.tvVanbanduthaodagopy_count).isEmpty());
        assertEquals("2", text(drafts, R.id.tvVanbanduthaochoxuly_count));
        assertEquals("2", text(drafts, R.id.tvVanbanduthaodaxuly_count));
        assertEquals("1", text(drafts, R.id.tvVanbanduthaochogopy_count));
        assertEquals("1", text(drafts, R.id.tvVanbanduthaodagopy_count));

        int[] draftTiles = {R.id.tvVanbanduthaochoxuly, R.id.tvVanbanduthaodaxuly, R.id.tvVanbanduthaochogopy, R.id.tvVanbanduthaodagopy};
        String[] draftTypes = {"read_choxuly", "read_daxuly", "read_chogopy", "read_dagopy"};
        // All four draft tiles open the same list class and are told apart only by type.
        for (int i = 0; i < draftTiles.length; i++) {
            click(drafts.findViewById(draftTiles[i]));
            Intent next = nextStarted();
            assertEquals(VanbanduthaochoxulyListActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(draftTypes[i], next.getStringExtra("type"));
        }
    }

    @Test
    public void aCountOfZeroLeavesTheLabelEmptyAndTheDraftLabelFollowsTheHost() {
        // "cuong" has no incoming document to distribute
        signIn("cuong");
        HomeVanban home = start(HomeVanban.class, new Intent());
        // An empty label cannot be waited on, so the wait uses two labels that will fill, and
        // settle lets the other answers arrive before the empty label is checked.
        waitUntil(() -> !text(home, R.id.tvVanbandimoi_count).isEmpty() && !text(home, R.id.tvVanbanduthao_count).isEmpty());
        settle();
        assertEquals("", text(home, R.id.tvVanbandenchuaphanphoi_count));
        assertEquals("2", text(home, R.id.tvVanbandimoi_count));
        assertEquals(home.getString(R.string.docs_vanbanduthao), text(home, R.id.tvVanbanduthao_text));
    }
}
