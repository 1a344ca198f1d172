/*
 * RecyclerView adapter for cached media downloads. It keeps one okdownload DownloadTask per item,
 * in the same order as items, and registers a shared listener so download events refresh the
 * matching row. Binding shows either live progress or the final file size, shows a type header
 * only on the first row of each type group, and loads a cover image. After a task ends, the model
 * is told through updateNotRead.
 */
package download;

import android.text.format.Formatter;
import android.widget.SectionIndexer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.data.model.entity.CachedMedia;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4;
import com.liulishuo.okdownload.core.listener.assist.Listener4Assist;

import app.adapter.BindingRecyclerAdapter;
import app.download.DownloadModel;
import app.download3.DownloadPaths;
import binding.visibility.ViewUtils;
import app.livedata.DensityUtil;
import app.livedata.UrlUtilKt;
import app.train.databinding.OfflineCacheItemBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DownloadAdapter extends BindingRecyclerAdapter<OfflineCacheItemBinding, CachedMedia>
        implements SectionIndexer {

    /**
     * Receives updateNotRead when a task finishes.
     */
    private final DownloadModel downloadModel;

    /**
     * Parallel to items: tasks.get(i) is the download for items.get(i), and binding and taskEnd
     * both depend on this alignment.
     */
    private final List<DownloadTask> tasks = new ArrayList<>();
    /**
     * One listener shared by every task; each callback finds the affected row by its position in
     * tasks.
     */
    private final DownloadListener4 listener;


    public DownloadAdapter(DownloadModel downloadModel) {
        this.downloadModel = downloadModel;
        listener = new DownloadListener4() {
            @Override
            public void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, Listener4Assist.Listener4Model model) {
                notifyItemChanged(tasks.indexOf(task));
            }

            @Override
            public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {
            }

            @Override
            public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {
            }

            @Override
            public void progress(DownloadTask task, long currentOffset) {
                notifyItemChanged(tasks.indexOf(task));
            }

            @Override
            public void progressBlock(DownloadTask task, int blockIndex, long currentBlockOffset) {
            }

            @Override
            public void blockEnd(DownloadTask task, int blockIndex, BlockInfo info) {
            }

            @Override
            public void taskStart(DownloadTask task) {
            }

            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, Listener4Assist.Listener4Model model) {
                // Events for tasks that are not in the current list are ignored, so items.get is
                // only called with a valid index.
                int index = tasks.indexOf(task);
                if (index < 0) {
                    return;
                }
                notifyItemChanged(index);

                downloadModel.updateNotRead(items.get(index));
            }
        };
    }

    @Override
    public void setItems(List<? extends CachedMedia> list) {
        // Tasks are rebuilt from scratch so that they line up index for index with the new list; a
        // null list leaves no tasks.
        tasks.clear();
        if (list != null) {
            for (CachedMedia media : list) {
                // Each task downloads the media URL into the file path that DownloadPaths gives
                // for that URL.
                DownloadTask downloadTask = new DownloadTask.Builder(media.getUrl(),
                        DownloadPaths.INSTANCE.trainFileFor(media.getUrl())).build();
                tasks.add(downloadTask);
                // Attaching through the shared listener manager routes this task's progress and
                // end events to this adapter's listener.
                DownloadPaths.INSTANCE.getListenerManager().attachListener(downloadTask, listener);
            }
        }
        // super.setItems is called after the tasks are built, so any bind it triggers finds a task
        // at every position.
        super.setItems(list);
    }

    @Override
    public void bindViewHolderItem(BindingViewHolder<OfflineCacheItemBinding> holder, CachedMedia item) {
        OfflineCacheItemBinding binding = holder.binding;

        binding.setMedia(item);
        // The header shows only when this row is the first of its type. For example, with types A,
        // A, B: row 1 maps to the first A at 0, so its header is hidden; row 2 maps to itself, so
        // its header is shown.
        ViewUtils.setViewVisible(binding.typeText,
                getPositionForSection(getSectionForPosition(holder.getAdapterPosition())) == holder.getAdapterPosition());

        //长按回调
        holder.itemView.setOnLongClickListener(view -> {
            if (longClickListener != null) {
                longClickListener.onItemLongClick(holder.getAdapterPosition(), item);
            }
            return true;
        });
        binding.executePendingBindings();


        //每次绑定都重置进度状态
        DownloadTask downloadTask = tasks.get(holder.getAdapterPosition());
        boolean isCompleted = StatusUtil.isCompleted(downloadTask);
        BreakpointInfo info = downloadTask.getInfo();

        // For a running download with breakpoint info, the bar shows the percentage; for example,
        // offset 512 of length 2048 gives 100*512/2048 = 25, shown as "25%".
        if (!isCompleted && info != null) {
            long totalLength = info.getTotalLength();
            long totalOffset = info.getTotalOffset();
            // A zero total length skips the update, which avoids dividing by zero before the size
            // is known.
            if (totalLength != 0) {
                int progress = (int) (100 * totalOffset / totalLength);
                binding.progressBar.setProgress(progress);
                binding.percentText.setText(progress + "%");
                String downloadedSize = Formatter.formatFileSize(holder.itemView.getContext(), totalOffset);
                String totalSize = Formatter.formatFileSize(holder.itemView.getContext(), totalLength);
                binding.sizeText.setText(downloadedSize + "/" + totalSize);
            }
        } else {
            // Reached when the task is complete or has no breakpoint info; the bar is reset and
            // the size of the file on disk is shown.
            File file = downloadTask.getFile();
            if (file != null) {
                binding.progressBar.setProgress(0);
                binding.percentText.setText("");
                binding.sizeText.setText(Formatter.formatFileSize(holder.itemView.getContext(), file.length()));
            }
        }

        // Status label and background show only while the download is not complete.
        ViewUtils.setViewVisible(binding.statusText, !isCompleted);
        ViewUtils.setViewVisible(binding.statusBackground, !isCompleted);
        // Album badge shows only for completed items whose type is "视频".
        ViewUtils.setViewVisible(binding.albumTypeImage, isCompleted && "视频".equals(item.getType()));


        // Items of type "视频" load their resolved thumbnail; other items use the bundled audio
        // icon. Both are center-cropped with 6dp rounded corners.
        Glide.with(binding.coverImage)
                .load("视频".equals(item.getType()) ?
                        (Object) UrlUtilKt.resolveUrl(item.getThumb()) : (Object) Integer.valueOf(R.drawable.project_icon_audio))
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dpToPx(6)))
                .into(binding.coverImage);
    }


    /**
     * No section labels are exposed; sections are used only internally to find each type's first
     * row.
     */
    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        List<CachedMedia> data = this.items;
        int i = 0;
        for (CachedMedia media : data) {
            if (media.getType().hashCode() == sectionIndex) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The section ID is the hash code of the item's type string, so all rows of one type share
        // a section.
        return items.get(position).getType().hashCode();
    }

    /**
     * Exposes the shared listener so other code can attach it to tasks.
     */
    public final DownloadListener4 getListener() {
        return listener;
    }

}
