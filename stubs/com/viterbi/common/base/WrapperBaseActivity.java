package com.viterbi.common.base;

/**
 * Stand-in for the maker's base library: a screen whose action bar shows
 * its title and a back arrow that closes it.
 */
public abstract class WrapperBaseActivity<B, P extends BasePresenter> extends BaseActivity<B, P> {

    protected void initToolBar(String title) {
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
