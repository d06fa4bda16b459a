/*
 * User actions on the services screen form a sealed hierarchy, so a `when` over them can cover
 * every case. Navigation, retry and next actions carry no data, while the click and package
 * actions carry the chosen group, the chosen service or the package flag.
 */
package br.com.evvirex.petz.attendance.ui.services

import br.com.evvirex.petz.attendance.domain.model.Service
import br.com.evvirex.petz.attendance.domain.model.ServiceGroup

sealed class ServicesAction {
    object OnHomeClick : ServicesAction()
    object OnBackPressed : ServicesAction()
    object OnTvBackClick : ServicesAction()

    object RetryLoadServices : ServicesAction()
    object OnBtnNextClick : ServicesAction()

    class OnGroupClick(val serviceGroup: ServiceGroup) : ServicesAction()
    class OnServiceClick(val service: Service) : ServicesAction()
    class OnUsePackage(val usePackage: Boolean) : ServicesAction()
}
