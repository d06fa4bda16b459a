/*
 * Handles Firebase Cloud Messaging callbacks: each refreshed registration token is passed to
 * AppApplication.updateFcmToken, and each incoming message is logged and handed to the Braze
 * message handler.
 */
package br.com.evvirex.petz.fcm

import br.com.evvirex.petz.AppApplication
import com.appboy.AppboyFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber

class PetzFirebaseMessagingService : FirebaseMessagingService() {

	override fun onNewToken(newToken: String) {
		super.onNewToken(newToken)
		(application as AppApplication).updateFcmToken(newToken)
	}

	override fun onMessageReceived(remoteMessage: RemoteMessage) {
		super.onMessageReceived(remoteMessage)
		Timber.d("onMessageReceived:")

		remoteMessage.apply {
			// The qualified this is needed because, inside apply, plain this is the RemoteMessage.
			AppboyFirebaseMessagingService.handleBrazeRemoteMessage(this@PetzFirebaseMessagingService, this)
		}
	}
}
