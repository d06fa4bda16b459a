/*
 * Generic presenter base holding a BaseContract.View and a repository, both set in the constructor
 * and read by subclasses.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.BaseRepository;

public class BasePresenter<V extends BaseContract.View, R extends BaseRepository> {
    protected V mView;
    protected R mRepository;

    public BasePresenter(V view, R repository) {
        mView = view;
        mRepository = repository;
    }
}
