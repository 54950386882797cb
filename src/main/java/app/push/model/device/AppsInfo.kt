package app.push.model.device

import com.google.gson.annotations.Expose

/** The packages installed on the device. */
class AppsInfo(@Expose val apps: List<String>)
