package com.telrator.common.workflow.impl;

import com.telrator.common.StackTraceUtil;
import com.telrator.common.logging.Logger;
import com.telrator.common.thread.CompositeFutureRunnable;
import com.telrator.common.thread.CompositeRunnable;
import com.telrator.common.thread.ThreadPool;
import com.telrator.common.workflow.Executable;
import com.telrator.common.workflow.Recycler;
import com.telrator.common.workflow.StageSpecification;
import com.telrator.common.workflow.TaskExecutor;
import com.telrator.common.workflow.TaskExecutorFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * <p>
 * Invariants:<br/>
 * If destinationQueue is non-null, work movers put their output work items into it, and when the stage ends
 * normally, one no-work marker is put into the queue for each work mover of the next stage.<br/>
 * If the number of threads is unset or 0, the stage runs in-line in the caller's thread as a single task.<br/>
 * A stage that precedes another stage has a destination queue; a stage that succeeds another stage has more than 0
 * threads.<br/>
 * Possible stage outcomes: null (indeterminate), NORMAL_EXIT, [other value] (failure)
 * </p>
 */
class Stage<IWT, OWT> implements Destructible, Executable, AsynchronousExecutable<Void> {

	private static final Logger logger = Logger.getLogger(Stage.class);
	
	private final StageSpecification<IWT, OWT> stageSpecification;
	private Stage<OWT, ?> nextStage;
	private final AtomicReference<String> stageOutcome;
	private final WorkQueue<OWT> destinationQueue;
	private final List<WorkMover<IWT, OWT>> workMovers;
	private ErrorHandler errorHandler;
	// the following fields are only relevant to synchronously executing stages:
	private volatile Thread synchronousRunner;

	private WorkMover.Task<IWT, OWT> task;

	// the following field is only relevant to asynchronously executing stages:
	private Future<Void> stageFuture;
	private Lock lock;
	private Thread normalExitTaskRunner;
	private boolean normalExitTaskDone;

	/**
	 * In conjunction with normal exit:
	 * 
	 * <ul>
	 * <li>For asynchronously executing stages, the stage future becomes "done", which means execution has a well-defined
	 * end.</li>
	 * <li>For synchronously executing stages, the stage executor thread terminates; i.e. it is the normal end of
	 * execution.</li>
	 * </ul>
	 */
	Stage(StageSpecification<IWT, OWT> stageSpecification, Stage<?, IWT> previousStage) {

		if (stageSpecification == null) {
			throw new IllegalArgumentException("Stage specification may not be null");
		}

		// test for conditioning and resource allocation of previous stage
		if (previousStage != null) {
			if (previousStage.destinationQueue == null) {
				throw new IllegalArgumentException("Stage " + previousStage + " must have a destination queue as it precedes " + this);
			}
			if (stageSpecification.numberOfThreads == null || stageSpecification.numberOfThreads <= 0) {
				throw new IllegalArgumentException("The number of threads for stage " + this + 
						" must be greater than 0 as it succeeds stage " + previousStage);
			}
		}
		
		// initialize fields:
		this.stageSpecification = stageSpecification;
		if (previousStage != null) {
			// The link is needed so the normal exit task knows how many markers the next stage's
			// work movers need.
			previousStage.nextStage = this;
		}
		this.stageOutcome = new AtomicReference<String>();
		this.destinationQueue = stageSpecification.destinationQueueSize != null &&
				stageSpecification.destinationQueueSize > 0 ? new WorkQueue<OWT>(stageSpecification.destinationQueueSize) : null;
		
		if (stageSpecification.numberOfThreads != null && stageSpecification.numberOfThreads > 0) {
			this.workMovers = new ArrayList<WorkMover<IWT,OWT>>(stageSpecification.numberOfThreads);
			for (int i = 0; i < stageSpecification.numberOfThreads; i++) {
				this.workMovers.add(new WorkMover<IWT, OWT>(new WorkMover.Task<IWT, OWT>(i + 1, this,
						previousStage != null ? previousStage.destinationQueue : null,
						this.destinationQueue, stageSpecification.taskExecutorFactory)));
			}
			// The latch's completion is what designateAsNormalExitTaskRunner checks before queuing
			// no-work markers.
			stageFuture = new FutureLatch<Void>(workMovers);
		} else {
			workMovers = null;
			// this stage is executed in-line
			task = new WorkMover.Task<IWT, OWT>(1, this, null, destinationQueue, stageSpecification.taskExecutorFactory);
		}
		
		lock = new ReentrantLock();
	}

	/**
	 * Can only execute in-line, that is: execution happens inside caller's thread. This only works if no number of
	 * threads is set for this stage.
	 */
	@Override
	public void execute() throws Exception {
		
		lock.lock();
		try {
			synchronousRunner = Thread.currentThread();
		} finally {
			lock.unlock();
		}

		try {
			task.setRunnableThread(synchronousRunner);
			task.run();
		} finally {
			// setting the following to null causes destroy to ignore any attempts to interrupt synchronousRunner
			lock.lock();
			try {
				synchronousRunner = null;
			} finally {
				lock.unlock();
			}
			task.setRunnableThread(null);
			// Clears any interrupt aimed at this thread by a concurrent destroy so it cannot leak
			// into the caller.
			Thread.interrupted();
		}
		
		// in case we destroy/cancel before we run normal exit task
		if (designateAsNormalExitTaskRunner(Thread.currentThread())) {
			runNormalExitTask();
		}
	}

	@Override
	public Future<Void> executeAsynchronously() {

		// Only valid for stages with threads; workMovers is null for in-line stages.
		for (WorkMover<IWT, OWT> workMover: workMovers) {
			ThreadPool.runNormalPriorityJob(workMover);
		}
		return stageFuture;
	}

	@Override
	public void destroy(String reason) {
		
		lock.lock();
		try {
			
			// Only the first reason wins; later calls return without repeating cleanup.
			if (stageOutcome.compareAndSet(null, reason)) {
				if (normalExitTaskRunner != null) {
					// another thread is in the middle of the normal exit task -> stop that task, then clean up
					// below:
					normalExitTaskRunner.interrupt();
				}
			} else {
				// has already been destroyed
				return;
			}
		} finally {
			lock.unlock();
		}

		if (isAsynchronous()) {

			for (WorkMover<IWT, OWT> workMover: workMovers) {
				workMover.cancel(true);
			}
		
		} else {
			
			lock.lock();
			try {
				// Never interrupt the calling thread itself, which happens when the task destroys
				// its own stage.
				if (synchronousRunner != null && synchronousRunner != Thread.currentThread()) {
					synchronousRunner.interrupt();
				}
			} finally {
				lock.unlock();
			}

			// asynchronous cancel destroys the task in WorkMover.cancel; do it explicitly here:
			task.destroy(hasSucceeded());
		}
	}
	
	@Override
	public String toString() {
		return stageSpecification.name;
	}

	boolean isAsynchronous() {
		return stageSpecification.numberOfThreads != null && stageSpecification.numberOfThreads > 0;
	}

	void setErrorHandler(ErrorHandler errorHandler) {
		this.errorHandler = errorHandler;
	}

	private boolean hasFailed() {
		// Any outcome other than null or "NORMAL_EXIT" counts as failure.
		return stageOutcome.get() != null && !"NORMAL_EXIT".equals(stageOutcome.get());
	}
	
	private boolean hasSucceeded() {
		return "NORMAL_EXIT".equals(stageOutcome.get()); 
	}
	
	private boolean designateAsNormalExitTaskRunner(Thread thread) {
		
		lock.lock();
		try {
			// test if close operation is needed at all:
			if (destinationQueue == null) {
				// downstream stage can't be reading from an ouput queue; no close operation is needed
				return false;
			}
			// stageFuture is null for in-line stages, so only the failure and runner checks apply
			// there.
			if (stageFuture != null) {
				if (!stageFuture.isDone()) {
					// not all work movers have finished yet
					return false;
				}
				if (stageFuture.isCancelled()) {
					// has been cancelled
					return false;
				}
			}
			if (hasFailed()) {
				// normal exit isn’t possible
				return false;
			}
			// Ensures at most one thread ever puts the markers, even though every work mover's
			// done() calls this.
			if (normalExitTaskRunner != null || normalExitTaskDone) {
				// another thread has been assigned normal exit task or has finished it
				return false;
			}
			normalExitTaskRunner = thread;
			return true;
		} finally {
			lock.unlock();
		}
	}
	
	private void runNormalExitTask() {
		
		try {
			doRunNormalExitTask();
		} finally {
			//try to serialize concurrent cancellation attempts:
			lock.lock();
			try {
				normalExitTaskRunner = null;
				normalExitTaskDone = true;
			} finally {
				lock.unlock();
			}
			// An interrupt from destroy may arrive after the markers are queued; clearing it keeps
			// it off the pool thread.
			Thread.interrupted(); // clear any interrupts: If doRunNormalExitTask gets interrupted after it has exited that method, we must ignore. 
		}
	}

	private void doRunNormalExitTask() {

		// put one no-work marker into the destination queue for each work mover of the next stage
		for (int i = 0; i < nextStage.stageSpecification.numberOfThreads; i++) {
			try {
				destinationQueue.put(null, true);
			} catch (InterruptedException e) {
				// The most likely cause is that destination queue is part of a destroyed workflow; that’s a full stop:
				return;
			}
		}
	}
	
	private static class WorkMover<IWT, OWT> extends CompositeFutureRunnable<Void> {

		private final WorkMover.Task<IWT, OWT> task;
		private final Stage<IWT, OWT> ownerStage;

		private WorkMover(WorkMover.Task<IWT, OWT> task) {
			super(task, (Void) null);
			this.task = task;
			ownerStage = task.ownerStage;
		}

		@Override
		public Void get() {
			
			// Failures and cancellation are swallowed; get only waits until the task has stopped
			// running.
			try {
				super.get();
			} catch (Exception e) {
			} 
			task.awaitUntilNotRunning(false);
			return null;
		}

		@Override
		public boolean cancel(boolean mayInterruptIfRunning) {
			
			boolean result = super.cancel(mayInterruptIfRunning);
			if (logger.isDebug()) {
				logger.debug(Thread.currentThread() + " cancelled " + task.getName() + (mayInterruptIfRunning ? " with interrupt" : "") + ". Result was " + result);
			}
			
			// Cancelling also destroys the executor, since the pool will not run it again.
			task.destroy(ownerStage.hasSucceeded());
			return result;
		}

		@Override
		protected void done() {
			
			// Each finishing work mover tries; only the last one, once the latch is done, actually
			// runs the exit task.
			if (ownerStage.designateAsNormalExitTaskRunner(Thread.currentThread())) {
				ownerStage.runNormalExitTask();
			}
		}
		
		private static class Task<IWT, OWT> extends CompositeRunnable {
			
			private final int id;
			private final Stage<IWT, OWT> ownerStage;
			private final WorkQueue<IWT> sourceQueue;
			private final WorkQueue<OWT> destinationQueue;
			private final TaskExecutorFactory<IWT, OWT> taskExecutorFactory;
			private final IWT receiver;
			private volatile TaskExecutor<IWT, OWT> taskExecutor;

			private final Lock lock;
			private final Condition isDestroyed;
			private boolean destroyed = false;

			private final Condition isNotRunning;
			private boolean running = false;
			
			private Task(int id, Stage<IWT, OWT> ownerStage, WorkQueue<IWT> sourceQueue,
					WorkQueue<OWT> destinationQueue, TaskExecutorFactory<IWT, OWT> taskExecutorFactory) {
				
				// The thread name is the stage name plus the 1-based id, e.g. stage "load" task 2
				// is "load2".
				super(ownerStage.stageSpecification.name + id, ownerStage.stageSpecification.user);

				this.id = id;
				this.ownerStage = ownerStage;
				this.sourceQueue = sourceQueue;
				this.destinationQueue = destinationQueue;
				this.taskExecutorFactory = taskExecutorFactory;

				// with an input recycler, source items are copied into this task's own reusable receiver
				Recycler<IWT> inputRecycler = taskExecutorFactory.getInputRecycler(); 
				if (inputRecycler != null) {
					this.receiver = inputRecycler.createRecyclable();
					if (this.sourceQueue != null) {
						this.sourceQueue.setOutgoingRecycler(inputRecycler);
					}
				} else {
					this.receiver = null;
				}
				
				if (this.destinationQueue != null) {
					this.destinationQueue.setIncomingRecycler(taskExecutorFactory.getOutputRecycler());
				}

				lock = new ReentrantLock();
				isDestroyed = lock.newCondition();
				isNotRunning = lock.newCondition();
			}

			@Override
			public String toString() {
				return getName();
			}

			@Override
			public void run() {

				Throwable error = null;
				
				lock.lock();
				try {
					running = true;
					if (logger.isDebug()){
						logger.debug(myThread.getName() + " entered running.");
					}
				} finally {
					lock.unlock();
				}
				
				try {
					doRun();
				} catch (Throwable t) {
					logger.warn(myThread.getName()  + " encountered error: " + StackTraceUtil.LS + StackTraceUtil.getExceptionStackTrace(t));
					error = t;
				} finally {
					lock.lock();
					try {
						running = false;
						isNotRunning.signalAll();
						if (logger.isDebug()){
							logger.debug(myThread.getName() + " exited running.");
						}
					} finally {
						lock.unlock();
					}
					// Clears interrupts so the error handler and later pool use are not affected.
					Thread.interrupted();   // we don’t want interrupts to propagate into the error handling below
				}
				
				if (error != null) {
					if (logger.isDebug()) {
						logger.debug(myThread.getName() + " entered error handling.");
					}
					try {
						// errorHandler must be set before running, or a failure here throws
						// NullPointerException.
						ownerStage.errorHandler.handleError(error);
					} catch (RuntimeException e) {
						logger.log(myThread.getName() + " encountered error while in error handling: " + StackTraceUtil.LS + StackTraceUtil.getExceptionStackTrace(e));
						throw e;
					} finally {
						if (logger.isDebug()) {
							logger.debug(myThread.getName() + " exited error handling.");
						}
					}
				}
			}

			private void doRun() throws Exception {

				taskExecutor = taskExecutorFactory.createTaskExecutor();

				// Checked once per item, so a failure elsewhere stops this loop only before the
				// next take.
				while (!ownerStage.hasFailed()) {

					IWT inputWorkItem = null;
					if (sourceQueue != null) {
						try {
							if (receiver != null) {
								sourceQueue.takeInto(receiver);
								inputWorkItem = receiver;
							} else {
								inputWorkItem = sourceQueue.takeInto(null);
							}
						} catch (InterruptedException e) {
							break;
						} catch (NoMoreWork e) {
							break;
						}
					}

					OWT outputWorkItem = null;
					try {
						outputWorkItem = taskExecutor.execute(inputWorkItem);
						// A null output ends only this task; other work movers of the stage keep
						// running.
						if (outputWorkItem == null) {
							// Note: this implementation (implicitly) forbids null work items.
							// if Executor decides to exit normally, stage is done, and we proceed to normal exit task.
							return;
						}
					} catch (InterruptedException e) {
						// interrupted while executing; stop moving work
						break;
					}

					if (destinationQueue == null) {
						continue;
					}

					try {
						destinationQueue.put(outputWorkItem, false);
					} catch (InterruptedException e) {
						// interrupted while waiting for a free slot; stop moving work
						break;
					}
				}
			}

			private void destroy(boolean success) {
				
				lock.lock();
				try {
					if (destroyed) {
						return;
					}
					destroyed = true;
				} finally {
					lock.unlock();
				}

				if (taskExecutor != null) {
					
					// On success or on the task's own thread the executor is destroyed without
					// cancel or waiting.
					if (!success && myThread != null && myThread != Thread.currentThread()) {
						
						// Only cancel from another thread; the task's own thread would otherwise interrupt itself.
						try {
							taskExecutor.cancel();
						} catch (Throwable t) {
							logger.warn("ill-implemented cancel method", t);
						}

						// Waits in 500 ms steps, interrupting the task's thread each time it is
						// still running.
						awaitUntilNotRunning(true);
					}

					try {
						taskExecutor.destroy(success);
					} catch (TaskExecutor.NormalExitException e) {
						if (success) {
							// A normal exit turns destroy failures into stage errors.
							ownerStage.errorHandler.handleError(e);
						} else {
							logger.warn("ill-implemented destroy method", e);
						}
					} catch (Throwable t) {
						logger.warn("ill-implemented destroy method", t);
					}
				}
				lock.lock();
				try {
					isDestroyed.signalAll();
				} finally {
					lock.unlock();
				}
			}

			private void awaitUntilDestroyed() {
				lock.lock();
				try {
					while (!destroyed) {
						isDestroyed.awaitUninterruptibly();
					}
				} finally {
					lock.unlock();
				}
			}
			
			private void awaitUntilNotRunning(boolean eagerly) {
				lock.lock();
				try {
					while (running) {
						if (logger.isDebug()) {
							logger.debug(myThread.getName() + " is running. " + Thread.currentThread().getName() + " will wait [eagerly=" + eagerly + "].");
						}
						if (eagerly) {
							try {
								isNotRunning.await(500L, TimeUnit.MILLISECONDS);
							} catch (InterruptedException e) {
							}
							// still running after the wait: interrupt the task's thread
							if (running) {
								myThread.interrupt();
							}
						} else {
							isNotRunning.awaitUninterruptibly();
						}
					}
					if (logger.isDebug()) {
						logger.debug(Thread.currentThread().getName() + " exited wait.");
					}
				} finally {
					lock.unlock();
				}
			}

		}
	}
	
	private static class Work<WT> {

		private WT payload;
		private boolean isNoWork;
		private Boolean isArray;

		private Work() {
		};

		private Work(WT payload) {
			this(payload, false);
		}

		private Work(WT payload, boolean isNoWork) {
			this.payload = payload;
			this.isNoWork = isNoWork;
		}
	}

	private static class NoMoreWork extends Exception {
	}

	private static class WorkQueue<WT> {

		/**
		 * Slots circulate between the two queues, so at most capacity items are in flight and slot
		 * objects are reused.
		 */
		private final BlockingQueue<Work<WT>> idleWorkSlots;
		private final BlockingQueue<Work<WT>> busyWorkSlots;

		private Recycler<WT> incomingRecycler;
		private Recycler<WT> outgoingRecycler;

		private WorkQueue(int capacity) {
			this.idleWorkSlots = new LinkedBlockingQueue<Work<WT>>(capacity);
			for (int i = 0; i < capacity; i++) {
				this.idleWorkSlots.add(new Work<WT>());
			}
			this.busyWorkSlots = new LinkedBlockingQueue<Work<WT>>(capacity);
		}

		private void setIncomingRecycler(Recycler<WT> incomingRecycler) {
			this.incomingRecycler = incomingRecycler;
		}

		private void setOutgoingRecycler(Recycler<WT> incomingRecycler) {
			this.outgoingRecycler = incomingRecycler;
		}

		private void put(WT payload, boolean isNoWork) throws InterruptedException {

			Work<WT> availableWorkSlot = idleWorkSlots.take();
			if (isNoWork) {
				// takeInto resets a marker slot and returns it to idleWorkSlots.
				availableWorkSlot.isNoWork = true;
			} else if (incomingRecycler != null) {
				// With a recycler the payload is copied into a slot-owned object created once per
				// slot.
				if (availableWorkSlot.payload == null) {
					availableWorkSlot.payload = incomingRecycler.createRecyclable();
				}
				incomingRecycler.recycle(payload, availableWorkSlot.payload);
			} else {
				 availableWorkSlot.payload = payload;
			}
			busyWorkSlots.put(availableWorkSlot);
		}

		private WT takeInto(WT receiver) throws InterruptedException, NoMoreWork {

			Work<WT> work = busyWorkSlots.take();
			if (work.isNoWork) {
				work.isNoWork = false;
				idleWorkSlots.put(work);
				throw new NoMoreWork();
			}
			WT result = null;
			// With an outgoing recycler the result is null and the data is only in receiver, which
			// must be non-null.
			if (outgoingRecycler != null) {
				outgoingRecycler.recycle(work.payload, receiver);
			} else {
				result = work.payload;
				// the slot gives up the object it hands out; put creates a fresh one when needed
				work.payload = null;
			}
			// The slot is freed only after its payload has been copied or handed out.
			idleWorkSlots.put(work);
			return result;
		}
	}
}
