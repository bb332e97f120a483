/*
 * Checks the main screen's radio buttons and its three pager pages against the data they show and
 * the screens they open. openMain builds MainActivity, lays out its window and waits until the
 * third page's fragment has a view, so every test can reach pages 0 to 2 through page(int). rows
 * and Screens.row lay a list out before reading it, so that RecyclerView has bound its rows.
 */
package com.normerix.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.normerix.study.entitys.DBKnowledgeEntity;
import com.normerix.study.ui.mime.classification.ClassificationActivity;
import com.normerix.study.ui.mime.main.MainActivity;
import com.normerix.study.ui.mime.search.SearchActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity main;

    @Before
    public void openMain() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.layout(main.getWindow().getDecorView());
        Screens.waitFor(() -> page(2) != null);
    }

    /** A page's view; ViewPager2 tags each page's fragment "f" and its position. */
    static View page(androidx.fragment.app.FragmentActivity activity, int position) {
        // Gives null both when no fragment has that tag yet and, through getView, before its view
        // exists; the waitFor in openMain relies on that null.
        androidx.fragment.app.Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
        return fragment == null ? null : fragment.getView();
    }

    private View page(int position) {
        return page(main, position);
    }

    /**
     * Returns the texts of the laid-out rows one per line, so three rows of one text each give
     * three lines, each ending in a newline.
     */
    static String rows(RecyclerView list) {
        Screens.layout(list);
        return Screens.text(list);
    }

    @Test
    public void buttonsAndPagerStayInStep() {
        ViewPager2 pager = main.findViewById(R.id.main_page);
        // The sync is checked both ways: a button click must move the pager, and moving the pager
        // must check the matching button.
        main.findViewById(R.id.rb_two).performClick();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(2);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_my)).isChecked());
    }

    @Test
    public void tabOneListsArticlesWithTheirImages() throws InterruptedException {
        RecyclerView list = page(0).findViewById(R.id.recycler);
        // Rows arrive after the looper runs, so the count is polled; a row that doesn't fit in the
        // 4000-pixel layout has no view holder, and Screens.row then fails on null.
        Screens.waitFor(() -> list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = Screens.row(list, i);
            row.performClick();
            // getNextStartedActivity removes the intent it returns, so each tap's check reads that
            // tap's own intent and not one left by an earlier row.
            DBKnowledgeEntity en = (DBKnowledgeEntity) shadowOf(main).getNextStartedActivity().getSerializableExtra("knowledge");
            // A row must show its title alone, as a single text line.
            assertEquals(en.getTitle() + "\n", Screens.text(row));
            // The one article without an image is among nearly every draw's candidates.
            assertTrue(en.getTitle(), en.getContent().stream().anyMatch(c -> "1".equals(c.getType()) && c.getCt().startsWith("http")));
        }
        // The search bar on page 0 must open SearchActivity.
        page(0).findViewById(R.id.con_title_search).performClick();
        Screens.next(main, SearchActivity.class);
    }

    @Test
    public void tabTwoListsEachKindOnceWithItsTitles() {
        RecyclerView kinds = page(1).findViewById(R.id.recycler);
        RecyclerView titles = page(1).findViewById(R.id.recycler_two);
        // Each kind is listed once, and the first kind is picked at start, so its two titles are
        // already shown.
        assertEquals("小学\n初中\n高中\n", rows(kinds));
        assertEquals("小学学习方法\n小学数学学习方法\n", rows(titles));
        // Picking the second kind swaps the titles and recolours the rows: the picked one takes
        // colorYellowFFA and the first one goes back to black.
        Screens.row(kinds, 1).performClick();
        assertEquals("初中学习方法\n初中英语学习方法\n", rows(titles));
        assertEquals(main.getColor(R.color.colorYellowFFA), ((TextView) Screens.row(kinds, 1)).getCurrentTextColor());
        assertEquals(main.getColor(R.color.black), ((TextView) Screens.row(kinds, 0)).getCurrentTextColor());

        Screens.row(titles, 1).performClick();
        // The tapped title becomes the action-bar title of ClassificationActivity.
        assertEquals("初中英语学习方法", Screens.next(main, ClassificationActivity.class).getSupportActionBar().getTitle());
    }

    @Test
    public void mineTabOpensItsScreens() {
        // The three arrays run in parallel: row i must open screens[i], and that screen's texts
        // must contain words[i]. The last two rows open the same class and are told apart only by
        // the word shown.
        int[] rows = {R.id.ll_mine_message, R.id.ll_mine_about_us, R.id.ll_mine_yinsi, R.id.ll_mine_tiaokuan};
        Class<?>[] screens = {FeedbackActivity.class, AboutActivity.class, UserPrivacyOrAgreementActivity.class, UserPrivacyOrAgreementActivity.class};
        String[] words = {"提交", "教育百师通 1.0", "不收集", "合法使用"};
        for (int i = 0; i < rows.length; i++) {
            // Screens.next takes one started intent per call, so one tap per row keeps the queue
            // of started intents in step with the loop.
            page(2).findViewById(rows[i]).performClick();
            // asSubclass turns the Class<?> into a Class of an Activity type, which Screens.next
            // needs.
            String text = Screens.text(Screens.next(main, screens[i].asSubclass(Activity.class)).getWindow().getDecorView());
            assertTrue(text, text.contains(words[i]));
        }
    }
}
