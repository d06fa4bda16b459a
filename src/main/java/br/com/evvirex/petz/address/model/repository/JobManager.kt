package br.com.evvirex.petz.address.model.repository

import kotlinx.coroutines.Job
import timber.log.Timber

/**
 * Keeps the running job of each repository method, so a new call replaces the previous one and
 * all of them can be cancelled together.
 */
open class JobManager(private val className: String) {

    private val jobs: HashMap<String, Job> = HashMap()

    fun addJob(methodName: String, job: Job) {
        jobs[methodName]?.cancel()
        jobs[methodName] = job
    }

    fun cancelActiveJobs() {
        for ((methodName, job) in jobs) {
            if (job.isActive) {
                Timber.d("$className: cancelling job in $methodName")
                job.cancel()
            }
        }
        jobs.clear()
    }
}
