/*
 * Provides suspending steps for an HTTP client's interceptor pipelines. Each step continues with
 * proceed, replaces the subject with proceedWith, or returns without doing either. The steps
 * forward a held value to a handler, route a response body through a copying task given the
 * request's progress listener, transform a request, and expose a channel body as an InputStream.
 * They also report receive failures and give a request its own job tied to the client's job.
 */
package unnamed

import java.io.InputStream

suspend fun forwardResult(
    scope: HandlerScope,
    argument: HandlerArgument,
    holder: ResultHolder,
    handler: ValueHandler
) {
    handler.invoke(holder.current)
}

suspend fun observeDownload(pipeline: InterceptorContext, response: ApiResponse) {
    // When the request has no listener attribute, the response continues unchanged.
    val listener = response.call.request.attributes.getOrNull(ProgressKeys.listenerKey)
    if (listener != null) {
        val content = response.content
        val responseContext = response.coroutineContext
        val headers = response.headers
        // A missing header gives a null length, and a non-numeric value makes toLong throw.
        val contentLength = headers.get("Content-Length")?.toLong()
        val task = ProgressCopyTask(contentLength, content, listener, null)
        val channel = ChannelWriters.writer(DetachedScope.instance, responseContext, true, task).channel
        // Re-wrap the call so its body is read through the copying channel.
        val call = response.call
        val observed = DelegatedCall(call.client)
        observed.request = DelegatedRequest(observed, call.request, 0)
        observed.response = DelegatedResponse(observed, channel, call.response)
        pipeline.proceedWith(observed.response)
    }
}

suspend fun transformRequest(pipeline: InterceptorContext, content: Any?, transformer: RequestTransformer) {
    // A null transform result ends the step without proceedWith, so the subject stays as it was.
    val result = transformer.transform(pipeline.context as RequestBuilder, pipeline.subject) ?: return
    pipeline.proceedWith(result)
}

suspend fun wrapInputStream(pipeline: InterceptorContext, container: ResponseContainer) {
    val info = container.typeInfo
    val body = container.body
    // Only a channel body requested as InputStream is wrapped; every other body continues
    // unchanged.
    if (body is ContentChannel && info.type == InputStream::class) {
        val job = (pipeline.context as ClientCall).coroutineContext.get(TaskJobKey.key) as TaskJob?
        val stream = ChannelInputStream(job, body)
        val wrapped = ClosingInputStream(stream, pipeline)
        pipeline.proceedWith(ResponseContainer(info, wrapped))
    }
}

suspend fun reportReceiveFailure(pipeline: InterceptorContext, container: ResponseContainer, client: ApiClient) {
    try {
        pipeline.proceed()
    } catch (e: Throwable) {
        val monitor = client.monitor
        val event = ClientEvents.receiveFailed
        (pipeline.context as ClientCall).response
        EventDispatch.dispatch(monitor.handlers.get(event))
        // The failure is dispatched to the receiveFailed handlers and then rethrown, so callers
        // still see it.
        throw e
    }
}

suspend fun attachRequestJob(pipeline: InterceptorContext, subject: Any?, client: ApiClient) {
    val parent = (pipeline.context as RequestBuilder).executionJob
    val job = ChildJob(parent)
    // The double-bang throws when the client's context holds no job under this key.
    val clientJob = client.coroutineContext.get(TaskJobKey.key)!! as TaskJob
    // Ties the request job to the client job in both directions.
    val handle = clientJob.onCompletion(JobCallback(24, job))
    job.onCompletion(HandleCallback(handle, 0))
    try {
        val builder = pipeline.context as RequestBuilder
        builder.executionJob = job
        pipeline.proceed()
    } catch (e: Throwable) {
        // On failure the job is completed with the error first, so the complete call in finally
        // does not record it as a success.
        job.completeWithState(FailedState(e, false))
        throw e
    } finally {
        job.complete()
    }
}
