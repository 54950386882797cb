package app.push.service

import app.push.model.PingData

/** The task a PingLogAction runs (tcp pings). */
class PingLogState(val task: PingData)
