/*
 * Drives the category, details and search screens under Robolectric against the database built
 * from the real SQL asset. It checks list contents and order, tab colors, survival through
 * recreation and navigation. Helpers open a category page from a title's entity, lay it out, wait
 * until its second page exists, and read a page's rows as text.
 */
package com.normerix.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.normerix.study.greendao.daoUtils.DBKnowledgeDaoUtil;
import com.normerix.study.ui.mime.classification.ClassificationActivity;
import com.normerix.study.ui.mime.details.KnowledgeDetailsActivity;
import com.normerix.study.ui.mime.search.SearchActivity;
import com.normerix.study.widget.dialog.ShowImageDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ArticleScreensTest {
    /**
     * Built on the application context, so it opens the same study.db that the screens read.
     */
    private final DBKnowledgeDaoUtil dao = new DBKnowledgeDaoUtil(RuntimeEnvironment.getApplication());

    /** The category page of a title, with the extra that tab two gives it. */
    private ActivityController<ClassificationActivity> open(String title) {
        // get(0) takes the first title, in table order, whose title holds the text.
        Intent intent = new Intent().putExtra("DBTitlte", dao.getDBTitlteOnTitle(title).get(0));
        return Robolectric.buildActivity(ClassificationActivity.class, intent).setup();
    }

    /** The page once both its tabs show. */
    private static ClassificationActivity category(ActivityController<ClassificationActivity> page) throws InterruptedException {
        ClassificationActivity activity = page.get();
        Screens.layout(activity.getWindow().getDecorView());
        // Waits until page 1 has been created, so the row helpers can find both pages.
        Screens.waitFor(() -> MainScreenTest.page(activity, 1) != null);
        return activity;
    }

    private static String rows(ClassificationActivity activity, int page) {
        return MainScreenTest.rows(MainScreenTest.page(activity, page).findViewById(R.id.recycler));
    }

    @Test
    public void categoryPageListsNewestAndHotArticlesInOrder() throws InterruptedException {
        ClassificationActivity activity = category(open("初中学习方法"));
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // After tab 1 is selected, the unselected tab must be black and the selected tab
        // colorYellowFFA.
        tabs.getTabAt(1).select();
        assertEquals("最新\n热点\n", Screens.text(tabs));
        assertEquals(activity.getColor(R.color.black), ((TextView) tabs.getTabAt(0).getCustomView()).getCurrentTextColor());
        assertEquals(activity.getColor(R.color.colorYellowFFA), ((TextView) tabs.getTabAt(1).getCustomView()).getCurrentTextColor());

        // Polls until the second page has rows before reading either page.
        Screens.waitFor(() -> !rows(activity, 1).isEmpty());
        // The two pages list the same two articles in opposite orders, so each page must keep the
        // order of its own id list.
        assertEquals("背单词的间隔重复法\n英语阅读每天一篇\n", rows(activity, 0));
        assertEquals("英语阅读每天一篇\n背单词的间隔重复法\n", rows(activity, 1));
        Screens.row(MainScreenTest.page(activity, 1).findViewById(R.id.recycler), 0).performClick();
        // Tapping a row on the second page must start the details activity.
        Screens.next(activity, KnowledgeDetailsActivity.class);
    }

    @Test
    public void categoryPageKeepsBothListsWhenRecreated() throws InterruptedException {
        ActivityController<ClassificationActivity> page = open("初中学习方法");
        category(page);
        // recreate rebuilds the activity as a configuration change would; both lists must come
        // back filled and in the same order.
        ClassificationActivity activity = category(page.recreate());
        Screens.waitFor(() -> !rows(activity, 0).isEmpty() && !rows(activity, 1).isEmpty());
        assertEquals("背单词的间隔重复法\n英语阅读每天一篇\n", rows(activity, 0));
        assertEquals("英语阅读每天一篇\n背单词的间隔重复法\n", rows(activity, 1));
    }

    @Test
    public void categoryPageWithNoArticlesSaysSo() throws InterruptedException {
        // This title's second id list yields no articles, so page 1 must show its warning and no
        // rows while page 0 still fills.
        ClassificationActivity activity = category(open("初中英语学习方法"));
        Screens.waitFor(() -> !rows(activity, 0).isEmpty());
        assertTrue(MainScreenTest.page(activity, 1).findViewById(R.id.tv_warn).isShown());
        assertEquals("", rows(activity, 1));
    }

    @Test
    public void detailsShowTheArticleAndOpenItsImages() throws InterruptedException {
        // Article k8 has two content items, which match the two rows awaited below.
        Intent intent = new Intent().putExtra("knowledge", dao.getDBKnowledge("k8"));
        KnowledgeDetailsActivity details = Robolectric.buildActivity(KnowledgeDetailsActivity.class, intent).setup().get();
        RecyclerView list = details.findViewById(R.id.recycler);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The screen's text holds the title and the text item only, because the image row adds no
        // text.
        assertEquals("考前一周的复习计划\n按科目排好每天的复习时间，早睡早起。\n", Screens.text(details.findViewById(R.id.recycler).getRootView()));
        assertTrue(Screens.row(list, 1).findViewById(R.id.iv_image).isShown());
        // Clicking the image row must open a ShowImageDialog.
        Screens.row(list, 1).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShowImageDialog);
    }

    @Test
    public void searchFindsArticlesByTheirTitle() throws InterruptedException {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText word = search.findViewById(R.id.et_search);
        View button = search.findViewById(R.id.btn_search);
        // An empty word is refused with a toast before any query runs.
        button.performClick();
        assertEquals("请输入要搜索的词", ShadowToast.getTextOfLatestToast());
        word.setText("化学");
        button.performClick();
        // A word that no title holds leaves the list empty and shows the warning.
        assertTrue(search.findViewById(R.id.tv_warn).isShown());
        word.setText("错题");
        button.performClick();
        RecyclerView list = search.findViewById(R.id.recycler);
        // Only one article title holds this word.
        assertEquals("错题本的正确用法\n", MainScreenTest.rows(list));
        Screens.row(list, 0).performClick();
        Screens.next(search, KnowledgeDetailsActivity.class);
    }
}
