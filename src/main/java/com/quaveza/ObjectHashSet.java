package com.quaveza;

public final class ObjectHashSet<T> {
    public final float loadFactor;

    public int threshold;

    public T[] table;

    public int size;

    public int mask;


    public ObjectHashSet(){
        this(16,0.75f);
    }

    public ObjectHashSet(int initialCapacity, float loadFactor){
        this.loadFactor=loadFactor;
        initialCapacity= PowerOfTwo.nextPowerOfTwo(initialCapacity);
        mask=initialCapacity-1;
        threshold= (int) (loadFactor*initialCapacity);
        table= (T[]) new Object[initialCapacity];
    }


    public boolean add(T value){
        T[] table=this.table;
        final int mask=this.mask;

        int h=hash(value.hashCode());
        int index=h&mask;
        T inTable=table[index];
        if (inTable!=null){
            if (inTable.equals(value)){
                return false;
            }
            while (true){
                index=index+1&mask;
                inTable=table[index];
                if (inTable==null){
                    break;
                }
                if (inTable.equals(value)){
                    return false;
                }
            }
        }
        table[index]=value;
        if (++this.size>=threshold){
            resize();
        }
        return true;
    }

    public boolean remove(T value){
        T[] table=this.table;
        final int mask=this.mask;

        int h=hash(value.hashCode());
        int index=h&mask;
        T inTable=table[index];
        if (inTable==null){
            return false;
        }
        if (inTable.equals(value)){
            return removeAt(index,table,mask);
        }
        while (true){
            index=index+1&mask;
            inTable=table[index];
            if (inTable==null){
                return false;
            }
            if (inTable.equals(value)){
                return removeAt(index,table,mask);
            }
        }
    }

    public void resize(){
        T[] oldTable=this.table;
        int newCapacity=oldTable.length<<1;
        int mask=newCapacity-1;

        T[] newTable=(T[]) new Object[newCapacity];

        int i=this.size;
        int j=i-1;
        if (i!=0){
            for (int k=oldTable.length-1;;--k){
                while (oldTable[k]==null){
                    --k;
                }
                int index=hash(oldTable[k].hashCode())&mask;
                if (newTable[index]!=null){
                    while (true){
                        index=index+1&mask;
                        if (newTable[index]==null){
                            break;
                        }
                    }
                }
                newTable[index]=oldTable[k];
                i=j;
                if (j==0){
                    break;
                }
                j--;
            }
        }
        this.mask=mask;
        this.threshold= (int) (loadFactor*(mask+1));
        this.table=newTable;
    }

    // Backward-shift deletion for linear probing: moves later entries of the probe chain into the freed slot.
    public boolean removeAt(int removeIndex,T[] table,int mask){
        --size;
        int index=removeIndex;
        removeIndex=index+1;
        while (true){
            removeIndex&=mask;
            T current=table[removeIndex];
            if (current==null){
                break;
            }
            int searchIndex=hash(current.hashCode())&mask;

            if (index<=removeIndex ? (index >= searchIndex || searchIndex > removeIndex)
                    : (index >= searchIndex && searchIndex > removeIndex)){
                table[index]=current;
                index=removeIndex;
                removeIndex=index+1;
            }else {
                removeIndex++;
            }
        }
        table[index]=null;
        return true;
    }

    public Object[] getTable(){
        return table;
    }

    public static int hash(int h){
        h*=-1640531527;
        return h^h>>>16;
    }
}
