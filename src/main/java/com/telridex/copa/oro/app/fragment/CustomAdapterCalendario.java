/*
 * Supplies match cards for a list view. Each position takes one RowItem_calendario from the list
 * and two image resource ids from the parallel arrays imagen1 and imagen2. getCount follows the
 * list size, and getView inflates partidos_cards and fills its two images and five text fields
 * from that row.
 */
package com.telridex.copa.oro.app.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telridex.copa.oro.app.R;

import java.util.List;

public class CustomAdapterCalendario extends BaseAdapter{

	Context context;
    List<RowItem_calendario> rowItemCalendario;
    /**
     * These arrays are indexed by list position, so each needs at least as many entries as the
     * list, or getView throws ArrayIndexOutOfBoundsException.
     */
    int[] imagen1;
    int[] imagen2;
    String []titulos;
    
    CustomAdapterCalendario(Context context, List<RowItem_calendario> rowItem,int []imagen1,int []imagen2) {
        this.context = context;
        this.rowItemCalendario = rowItem;
        this.imagen1 = imagen1;
        this.imagen2 = imagen2;
       
        
    
        
        
    }
	
    @Override
    public int getCount() {
        return rowItemCalendario.size();
    }
 
    @Override
    public Object getItem(int position) {
        return rowItemCalendario.get(position);
    }
 
    @Override
    public long getItemId(int position) {
        // indexOf compares with equals, so a row equal to an earlier one gets the earlier index as
        // its id.
        return rowItemCalendario.indexOf(getItem(position));
    }
 
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);    
        // A new view is inflated on every call and convertView is not reused; with a null parent
        // the layout's root layout parameters are not applied.
        View view = mInflater.inflate(R.layout.partidos_cards, null);
        
        ImageView imgImg = (ImageView) view.findViewById(R.id.img1);
        ImageView imgImg2 = (ImageView) view.findViewById(R.id.img2);
        TextView txtFecha = (TextView) view.findViewById(R.id.txt_fecha);
        TextView txtLugar = (TextView) view.findViewById(R.id.txt_lugar);
        TextView txtEstadio = (TextView) view.findViewById(R.id.txt_estadio);
        TextView txtEquipo1 = (TextView) view.findViewById(R.id.txt_equipo1);
        TextView txtEquipo2 = (TextView) view.findViewById(R.id.txt_equipo2);
        
        
        RowItem_calendario row_pos = rowItemCalendario.get(position);
        
        // Images come from the arrays by position and text from the row, so position 2 uses
        // imagen1[2], imagen2[2] and the third row.
        imgImg.setImageResource(imagen1[position]);
        imgImg2.setImageResource(imagen2[position]);
        txtFecha.setText(row_pos.getFecha());
        txtLugar.setText(row_pos.getLugar());
        txtEstadio.setText(row_pos.getEstadio());
        txtEquipo1.setText(row_pos.getEquipo1());
        txtEquipo2.setText(row_pos.getEquipo2());
 
        return view;
    }
}
