package br.com.evvirex.petz.commons.di;

import br.com.evvirex.petz.viewmodel.MyViewModel;

/**
 * Holds the main screen's MyViewModel, which MainActivity sets once it has created it.
 */
public class ViewModelDi {
    private MyViewModel viewModel;

    public ViewModelDi(MyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public MyViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(MyViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
