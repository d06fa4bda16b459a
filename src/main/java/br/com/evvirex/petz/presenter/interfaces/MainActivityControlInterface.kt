/*
 * Operations the main activity exposes to its screens: logouts, cart reset and refresh,
 * action-link handling, camera and image-pick requests, microchip barcode reading, the add-to-cart
 * animation and marking notifications read.
 */
package br.com.evvirex.petz.presenter.interfaces

import android.widget.ImageView

import br.com.evvirex.petz.model.actionlink.ActionLink
import br.com.evvirex.petz.model.product.pojo.Product
import br.com.evvirex.petz.model.variation.Variation

interface MainActivityControlInterface {

    fun tokenLogout()

    fun userLogout()

    fun resetShoppingCart()

    fun updateShoppingCart()

    fun clearIntent()

    fun handleActionLink(actionLink: ActionLink)

    fun onBannerClick(actionLink: ActionLink)

    fun requestCameraPermission()

    fun requestCameraPermissionPetMicrochip()

    fun requestPickImage()

    fun startBarcodeReaderMicrochip(ean13: String)

    fun animateAddProductToCart(productImageView: ImageView, product: Product?, variation: Variation)

    fun onNotificationsRead()
}
