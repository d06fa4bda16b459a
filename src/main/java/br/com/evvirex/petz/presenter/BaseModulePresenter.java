/*
 * Generic presenter base that stores a view bound by BaseModuleContract.View and a repository for
 * subclasses to use.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.BaseRepository;

public class BaseModulePresenter<V extends BaseModuleContract.View, R extends BaseRepository> {
    protected V mView;
    protected R mRepository;

    public BaseModulePresenter(V view, R repository) {
        mView = view;
        mRepository = repository;
    }
}
