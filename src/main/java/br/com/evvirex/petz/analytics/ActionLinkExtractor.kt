package br.com.evvirex.petz.analytics

import br.com.evvirex.petz.model.actionlink.ActionLink

object ActionLinkExtractor {
    @JvmStatic
    fun getActionLink(link: String): ActionLink? {
        var actionType: Int? = null
        var deepPath: String? = null
        // Decode escaped slashes and colons, then split into query parameters
        val linkParts = link
            .replace("%2F", "/")
            .replace("%3A", ":")
            .split("&")
        for (part in linkParts) {
            if (part.startsWith("action_type=")) {
                // Later matches overwrite earlier ones: "action_type=3" yields 3, while an empty
                // or non-numeric value yields null.
                actionType = part.split("=")[1].toIntOrNull()
            }
            if (part.startsWith("af_dp=")) {
                deepPath = part.replace("af_dp=", "").replace("petz://", "")
            }
        }
        return actionType?.let { actionTypeValue ->
            deepPath?.let {
                ActionLink(
                    actionLink = it,
                    actionType = actionTypeValue
                )
            }
        }
    }
}
