/*
 * Runs a title search over the articles when the button is pressed, lists the matches, and opens
 * an article's details when one is tapped. initView creates the DAO, the list and the adapter;
 * bindEvent attaches listeners to the adapter, so it needs initView to have run first. search
 * refills the single list that the adapter shares.
 */
package com.normerix.study.ui.mime.search;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.normerix.study.R;
import com.normerix.study.databinding.ActivitySearchBinding;
import com.normerix.study.entitys.DBKnowledgeEntity;
import com.normerix.study.greendao.daoUtils.DBKnowledgeDaoUtil;
import com.normerix.study.ui.adapter.KnowledgeTitleAdapter;
import com.normerix.study.ui.mime.details.KnowledgeDetailsActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the articles whose title holds the word typed.
 */
public class SearchActivity extends WrapperBaseActivity<ActivitySearchBinding, BasePresenter> {
    private DBKnowledgeDaoUtil daoUtil;
    private KnowledgeTitleAdapter adapter;
    /**
     * Shared with the adapter by reference, so search changes this list in place and notifies the
     * adapter rather than replacing the list.
     */
    private final List<DBKnowledgeEntity> listAda = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search);
    }

    @Override
    public void initView() {
        initToolBar("搜索");
        // Opening the DAO creates the database if it does not exist yet.
        daoUtil = new DBKnowledgeDaoUtil(mContext);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycler.addItemDecoration(new ItemDecorationPading(6));
        adapter = new KnowledgeTitleAdapter(mContext, listAda, R.layout.item_knowledge_title);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        binding.btnSearch.setOnClickListener(this);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int i) {
                // The position indexes listAda, which always matches the adapter's rows because
                // both use the same list.
                KnowledgeDetailsActivity.start(mContext, listAda.get(i));
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.btn_search) {
            // Surrounding spaces are trimmed, so a word made only of spaces counts as empty.
            search(binding.etSearch.getText().toString().trim());
        }
    }

    private void search(String word) {
        if (StringUtils.isEmpty(word)) {
            Toast.makeText(mContext, "请输入要搜索的词", Toast.LENGTH_SHORT).show();
            return;
        }
        // Clearing before adding replaces the old results; when nothing matches, the warning text
        // is shown.
        listAda.clear();
        listAda.addAll(daoUtil.getDBKnowledgeOnTitle(word));
        adapter.notifyDataSetChanged();
        binding.tvWarn.setVisibility(listAda.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
