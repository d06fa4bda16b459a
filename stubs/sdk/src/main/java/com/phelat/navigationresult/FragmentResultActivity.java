// Stand-in for NavigationResult's FragmentResultActivity (com.phelat:navigationresult, not served by
// any registry): an AppCompatActivity whose subclass names its NavHostFragment. The app passes no
// results through the library, so nothing else is kept.
package com.phelat.navigationresult;

import androidx.appcompat.app.AppCompatActivity;

public abstract class FragmentResultActivity extends AppCompatActivity {

    public abstract int getNavHostFragmentId();
}
