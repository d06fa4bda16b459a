/*
 * Lets Dagger obtain ViewModelDi through get() or the static provideViewModelDi. Both call the
 * module's provider method without caching, so sharing depends on the module returning its one
 * stored holder.
 */
package br.com.evvirex.petz.commons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that hands out the ViewModelDi instance the module was built with.
 */
public final class ViewModelModule_ProvideViewModelDiFactory implements Factory<ViewModelDi> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideViewModelDiFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public ViewModelDi get() {
    return provideViewModelDi(module);
  }

  public static ViewModelModule_ProvideViewModelDiFactory create(ViewModelModule module) {
    return new ViewModelModule_ProvideViewModelDiFactory(module);
  }

  public static ViewModelDi provideViewModelDi(ViewModelModule instance) {
    // A module built with a null ViewModelDi fails here with NullPointerException and this
    // message.
    return Preconditions.checkNotNull(instance.provideViewModelDi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
