/*
 * Lists the emoji strings of one category inside an expanded category row and passes the tapped
 * emoji text to the listener. The text is set once in the Holder constructor. That works because
 * getItemViewType returns the position, so each holder serves exactly one row. onBindViewHolder
 * only attaches the click handler.
 */
package com.syrotro.funkyfonts.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syrotro.funkyfonts.R;
import com.syrotro.funkyfonts.database.entity.EmojiCharacters;
import com.syrotro.funkyfonts.databinding.CustomEmojiCharactersListViewBinding;

import java.util.List;

public class EmojiCharactersListAdapter extends RecyclerView.Adapter<EmojiCharactersListAdapter.Holder> {
    private Context context;
    private List<EmojiCharacters> arrayList;
    /**
     * Overwritten on each inflation, so it refers to the last row created; each holder uses its
     * own binding.
     */
    private CustomEmojiCharactersListViewBinding binding;
    private OnEmojiCharacterItemClickListener onEmojiCharacterItemClickListener;

    public EmojiCharactersListAdapter(List<EmojiCharacters> arrayList, Context context, OnEmojiCharacterItemClickListener onEmojiCharacterItemClickListener) {
        this.arrayList = arrayList;
        this.context = context;
        this.onEmojiCharacterItemClickListener = onEmojiCharacterItemClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.custom_emoji_characters_list_view,
                parent,
                false
        );
        return new Holder(binding, viewType);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The click target is the whole row layout rather than the text view, and the captured
        // position selects the emoji passed to the listener.
        holder.binding.llayoutCharacters.setOnClickListener(view -> {
            onEmojiCharacterItemClickListener.onEmojiCharactorItemClick(arrayList.get(position).getTextemoji());
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type is what lets the constructor receive the position
        // and set the text there.
        return position;
    }

    public class Holder extends RecyclerView.ViewHolder {
        CustomEmojiCharactersListViewBinding binding;

        public Holder(CustomEmojiCharactersListViewBinding binding, int position) {
            super(binding.getRoot());
            this.binding = binding;

            // onBindViewHolder sets no text, so this is the only place a row gets its emoji.
            binding.tvCharacters.setText(arrayList.get(position).getTextemoji());

        }
    }

    public interface OnEmojiCharacterItemClickListener {
        void onEmojiCharactorItemClick(String emojiCharacters);
    }
}
