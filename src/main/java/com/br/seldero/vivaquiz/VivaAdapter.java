/*
 * Turns a list of string maps into list rows, each with a description, a score and a badge image
 * chosen from an integer code stored as text. The map keys come from Params. getView reuses the
 * row view it is handed, so a recycled row's texts are always reset while its image is reset only
 * for recognised codes.
 */
package com.br.seldero.vivaquiz;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class VivaAdapter extends BaseAdapter{
	
	private Activity activity;
    /**
     * One map per row; the list size is the row count, and each map needs the three Params keys.
     */
    private ArrayList<HashMap<String, String>> data;
    private LayoutInflater inflater=null;
    
	public VivaAdapter(Activity activity, ArrayList<HashMap<String, String>> data) {
        this.activity = activity;
        this.data = data;
        // The inflater is fetched once here and reused by every getView call.
        this.inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

	@Override
	public int getCount() {
		return data.size();
	}

	/**
	 * Returns the position itself rather than the row map, so callers get back the index they
	 * passed.
	 */
	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// A non-null convertView already holds the list_item layout, so it is reused and only its
		// contents are rewritten.
		View vi=convertView;
        if(convertView == null)
            vi = inflater.inflate(R.layout.list_item, null);
        
        TextView descricao = (TextView)vi.findViewById(R.id.textView1);
        TextView pontuacao = (TextView)vi.findViewById(R.id.textView2);
        
        ImageView badge = (ImageView)vi.findViewById(R.id.img_main_list);

        HashMap<String, String> list = data.get(position);
        
        descricao.setText(list.get(Params.KEY_DESCRICAO_LISTA));
        pontuacao.setText(list.get(Params.KEY_PONTUACAO));
        // Throws NumberFormatException if the badge entry is missing or not a decimal integer; for
        // example "2" parses to 2, which selects the anos90 drawable.
        int cdImg = Integer.parseInt(
        		list.get(Params.KEY_IMG_BADGE));
        
        // Codes without a case leave the image untouched. NO_IMAGE passes resource 0, which clears
        // it.
        switch(cdImg){
        
        case Params.LIST_ANOS_70:
        	badge.setImageResource(R.drawable.anos70);
        	break;
        case Params.LIST_ANOS_80:
        	badge.setImageResource(R.drawable.anos80);
        	break;
        case Params.LIST_ANOS_90:
        	badge.setImageResource(R.drawable.anos90);
        	break;
        // Codes 3 through 7 all show the same parabens drawable.
        case Params.DRAMATURGIA :
        	badge.setImageResource(R.drawable.parabens);
        	break;
        case Params.HUMOR :
        	badge.setImageResource(R.drawable.parabens);
        	break;
        case Params.TRILHA_SONORA:
        	badge.setImageResource(R.drawable.parabens);
        	break;
        case Params.VARIEDADES:
        	badge.setImageResource(R.drawable.parabens);
        	break;
        case Params.BONUS:
        	badge.setImageResource(R.drawable.parabens);
        	break;
        case Params.NO_IMAGE:
        	badge.setImageResource(0);
        	break;
        // With no break this case falls into default, which only breaks, so the padlock image
        // stays set.
        case Params.BONUS_LOCK:
			badge.setImageResource(R.drawable.cadeado);
        default:
        	break;
        }
        
        return vi;
	}

	
}
