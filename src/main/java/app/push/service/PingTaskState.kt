package app.push.service

import app.push.model.PingData

/** The task a PingTaskAction runs (download measurements). */
class PingTaskState(val task: PingData)
