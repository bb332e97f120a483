/*
 * Shows a two-tab pager for the title entity passed in the launching Intent under "DBTitlte", with
 * one KnowledgeFragment of type "new" and one of type "hot". initView reads that entity and uses
 * its title for the toolbar before it builds the tabs. The fragments later fetch the same entity
 * through getSe, so it must be set before initTabs creates them. A TabLayoutMediator links the tab
 * strip to the ViewPager2 and gives each tab a centered TextView as its custom view, and a
 * selection listener switches that view's text color.
 */
package com.normerix.study.ui.mime.classification;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.normerix.study.R;
import com.normerix.study.databinding.ActivityClassificationBinding;
import com.normerix.study.entitys.DBTitlteEntity;
import com.normerix.study.ui.adapter.Viewpager2Adapter;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ClassificationActivity extends WrapperBaseActivity<ActivityClassificationBinding, BasePresenter> {
    private TabLayoutMediator mMediator;
    private Viewpager2Adapter v2Adapter;
    private KnowledgeFragment fraOne, fraTwo;
    /**
     * Holds the entity read from the Intent in initView; getSe hands it to both tab fragments.
     */
    private DBTitlteEntity en;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_classification);
    }


    @Override
    public void initView() {
        en = (DBTitlteEntity) getIntent().getSerializableExtra("DBTitlte");
        initToolBar(en.getTitle());
        initTabs();
        VTBEventMgr.getInstance().statEventBanner(this,binding.container);
        VTBEventMgr.getInstance().statEventActivity(this);
    }



    /**
     * The adapter and selection listener are built only on the first call, so later calls only
     * swap in two fresh fragments. The old mediator is detached before the new one is attached, so
     * the tab strip is rebuilt from the new mTitle list by a single mediator.
     */
    private void initTabs() {
        //预加载页数
        if (v2Adapter == null){
            v2Adapter = new Viewpager2Adapter(this);
            // Keeps up to three pages on each side of the visible one alive, so with two tabs
            // neither fragment is torn down when the user switches tabs.
            binding.viewpager.setOffscreenPageLimit(3);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast holds because onConfigureTab always installs a TextView as the
                    // tab's custom view.
                    TextView tv = (TextView) tab.getCustomView();
                    tv.setTextColor(getResources().getColor(R.color.colorYellowFFA,null));
                    tv.setGravity(Gravity.CENTER);
                    }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView tv = (TextView) tab.getCustomView();
                    tv.setTextColor(getResources().getColor(R.color.black,null));
                    tv.setGravity(Gravity.CENTER);

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {}
            });

            binding.viewpager.setAdapter(v2Adapter);
        }
        // Without this, every call would append two more fragments to those already in the
        // adapter.
        v2Adapter.clearAllFragment();

        // Titles are looked up by position in onConfigureTab, so their order must match the
        // fragments': index 0 goes with fraOne ("new") and index 1 with fraTwo ("hot").
        List<String> mTitle = new ArrayList<>();
        mTitle.add("最新");
        mTitle.add("热点");
        fraOne = KnowledgeFragment.newInstance("new");
        fraTwo = KnowledgeFragment.newInstance("hot");
        v2Adapter.addFragment(fraOne);
        v2Adapter.addFragment(fraTwo);
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                String title = mTitle.get(position);
                TextView tv = new TextView(mContext);
                tv.setText(title);
                // Each tab starts out black; the selection listener turns the selected tab yellow
                // and sets it back to black when it is unselected.
                tv.setTextColor(getResources().getColor(R.color.black,null));
                tv.setGravity(Gravity.CENTER);
                tab.setCustomView(tv);
            }
        });
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    /**
     * KnowledgeFragment casts its context to this activity and calls this to choose which id list
     * to load.
     */
    public DBTitlteEntity getSe() {
        return en;
    }

}
