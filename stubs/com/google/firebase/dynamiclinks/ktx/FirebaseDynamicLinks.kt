// Stand-in for the firebase-dynamic-links-ktx extension (not served here), whose FirebaseDynamicLinks
// asks Google Play services to resolve the dynamic link that opened the app. Here only the long form
// is resolved, from the intent's own data: a dynamic link URL whose `link` parameter holds the deep
// link. getDynamicLink answers at once with that deep link, or with null when the intent has none.
package com.google.firebase.dynamiclinks.ktx

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.ktx.Firebase
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = IntentDynamicLinks

private object IntentDynamicLinks : FirebaseDynamicLinks() {

    override fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData> =
        resolve(intent.data)

    override fun getDynamicLink(link: Uri): Task<PendingDynamicLinkData> = resolve(link)

    private fun resolve(link: Uri?): Task<PendingDynamicLinkData> =
        Tasks.forResult(link?.takeIf { it.isHierarchical }?.getQueryParameter("link")?.let { LinkData(Uri.parse(it)) })

    override fun createDynamicLink(): DynamicLink.Builder =
        throw UnsupportedOperationException("Creating dynamic links needs the Dynamic Links service")

    private class LinkData(link: Uri) : PendingDynamicLinkData(link.toString(), 0, System.currentTimeMillis(), null)
}
